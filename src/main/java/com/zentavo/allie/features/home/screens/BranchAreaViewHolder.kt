/*
 * Binds one area row: it shows the area name and fills the nested branches RecyclerView with that
 * area's branches, passing the click callback down to every branch row.
 */
package com.zentavo.allie.features.home.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.features.home.module.domain.AllyBranch
import com.zentavo.allie.features.home.module.domain.AllyBranchArea

class BranchAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: AllyBranchArea, onBranchClick: (AllyBranch) -> Unit) {
        itemView.findViewById<TextView>(R.id.areaNameTextView).text = item.name
        // A new BranchesAdapter is built on each bind, so a recycled row never keeps the previous
        // area's inner adapter.
        val branchesAdapter = BranchesAdapter(onBranchClick)
        branchesAdapter.submitList(item.branches)
        itemView.findViewById<RecyclerView>(R.id.branchesRecyclerView).adapter = branchesAdapter
    }
}
