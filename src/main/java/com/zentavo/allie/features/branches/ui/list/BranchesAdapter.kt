/*
 * Feeds paged Branch items into BranchViewHolder rows. The three constructor callbacks are passed
 * unchanged to each holder on bind. The companion diffCallback lets the paging list decide whether
 * an item is the same and whether it changed. Positions whose item has not loaded yet are not
 * bound.
 */
package com.zentavo.allie.features.branches.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchListItemBinding
import com.zentavo.allie.features.branches.domain.Branch

class BranchesAdapter(
    private val onBranchItemClick: (branch: Branch) -> Unit,
    private val onActivateBranchClick: (branch: Branch, position: Int) -> Unit,
    private val onDeactivateBranchClick: (branch: Branch, position: Int) -> Unit
) : PagingDataAdapter<Branch, BranchViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Branch>() {
            override fun areItemsTheSame(
                oldItem: Branch,
                newItem: Branch
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Branch,
                newItem: Branch
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BranchViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, and parent is still
        // passed so the root's layout params resolve.
        val binding = BranchListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BranchViewHolder(
            binding = binding
        )
    }

    override fun onBindViewHolder(
        holder: BranchViewHolder,
        position: Int
    ) {
        val branch = getItem(position)
        // getItem returns null for a position not yet loaded, and such a row is left unbound.
        branch?.let {
            holder.bind(
                branch = it,
                onBranchItemClick = onBranchItemClick,
                onActivateBranchClick = onActivateBranchClick,
                onDeactivateBranchClick = onDeactivateBranchClick
            )
        }
    }

    // Items not loaded yet are reported with the placeholder layout id as their view type
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            R.layout.item_car_card_place_holder
        } else R.layout.branch_list_item
    }

}
