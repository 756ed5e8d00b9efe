/*
 * Builds the home screen's list of areas. ListAdapter diffs each submitted list by id and
 * contents. Every row inflates ally_branch_area_list_item with the parent's layout params and is
 * filled by BranchAreaViewHolder, which receives the click callback on each bind.
 */
package com.zentavo.allie.features.home.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.R
import com.zentavo.allie.features.home.module.domain.AllyBranch
import com.zentavo.allie.features.home.module.domain.AllyBranchArea

/**
 * One row per area, each listing its branches; a branch tap is passed to onBranchClick.
 */
class BranchAreasAdapter(
    private val onBranchClick: (AllyBranch) -> Unit
) : ListAdapter<AllyBranchArea, BranchAreaViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchAreaViewHolder =
        BranchAreaViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ally_branch_area_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: BranchAreaViewHolder, position: Int) {
        holder.bind(getItem(position), onBranchClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AllyBranchArea>() {
            // An area keeps its row while its id stays the same. Any other difference found by
            // equals counts as a content change, so the row is rebound rather than replaced.
            override fun areItemsTheSame(oldItem: AllyBranchArea, newItem: AllyBranchArea): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AllyBranchArea, newItem: AllyBranchArea): Boolean =
                oldItem == newItem
        }
    }
}
