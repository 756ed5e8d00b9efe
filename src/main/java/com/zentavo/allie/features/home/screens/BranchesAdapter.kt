/*
 * Lists branches with ListAdapter, diffing each submitted list against the last. Each row inflates
 * ally_branch_list_item and is filled by BranchViewHolder.
 */
package com.zentavo.allie.features.home.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.R
import com.zentavo.allie.features.home.module.domain.AllyBranch

/**
 * The branches of one area, each with its selection mark; a tap is passed to onBranchClick.
 */
class BranchesAdapter(
    private val onBranchClick: (AllyBranch) -> Unit
) : ListAdapter<AllyBranch, BranchViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder =
        BranchViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ally_branch_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        // The holder gets the adapter's callback on every bind rather than when it is created.
        holder.bind(getItem(position), onBranchClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AllyBranch>() {
            // Equal ids mean the same branch; equals then decides whether that row is redrawn.
            override fun areItemsTheSame(oldItem: AllyBranch, newItem: AllyBranch): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AllyBranch, newItem: AllyBranch): Boolean =
                oldItem == newItem
        }
    }
}
