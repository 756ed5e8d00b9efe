/*
 * Binds one branch row: it shows the branch name and a check or empty radio icon chosen from
 * isSelected, and reports clicks on the whole row through onBranchClick.
 */
package com.zentavo.allie.features.home.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.features.home.module.domain.AllyBranch

class BranchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: AllyBranch, onBranchClick: (AllyBranch) -> Unit) {
        itemView.findViewById<TextView>(R.id.branchNameTextView).text = item.name
        itemView.findViewById<ImageView>(R.id.selectionImageView).setImageResource(
            if (item.isSelected) {
                R.drawable.ic_baseline_check_circle_24
            } else {
                R.drawable.ic_baseline_radio_button_unchecked_24
            }
        )
        itemView.setOnClickListener { onBranchClick(item) }
    }
}
