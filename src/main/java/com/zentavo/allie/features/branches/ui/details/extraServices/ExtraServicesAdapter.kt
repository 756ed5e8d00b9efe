/*
 * Lists a branch's extra services. Each list given to submitList is diffed against the previous
 * one on a background thread using diffCallback. ExtraServiceViewHolder then fills each row's
 * binding, including the icon load.
 */
package com.zentavo.allie.features.branches.ui.details.extraServices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.BranchDetailsExtraServiceListItemBinding
import com.zentavo.allie.features.branches.domain.BranchExtraService

class ExtraServicesAdapter : ListAdapter<BranchExtraService, ExtraServiceViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<BranchExtraService> =
            object : DiffUtil.ItemCallback<BranchExtraService>() {
                // The same id means the same row, so a service that changes only its title or icon
                // is rebound in place instead of being animated out and back in.
                override fun areItemsTheSame(
                    oldItem: BranchExtraService,
                    newItem: BranchExtraService
                ): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: BranchExtraService,
                    newItem: BranchExtraService
                ): Boolean = oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServiceViewHolder {
        val binding = BranchDetailsExtraServiceListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExtraServiceViewHolder(binding)
    }

    /**
     * getItem reads the list last committed by submitList, not a list still being diffed.
     */
    override fun onBindViewHolder(holder: ExtraServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
