/*
 * Shows extension requests in a RecyclerView through ListAdapter. Each submitted list is diffed
 * against the previous one with diffCallback, and only the changed rows are updated. Each row is
 * inflated from ExtensionRequestListItemBinding and filled by ExtensionRequestViewHolder.
 */
package com.zentavo.allie.features.rentals.screens.extensionsHistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zentavo.allie.databinding.ExtensionRequestListItemBinding
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest

class ExtensionRequestsAdapter :
    ListAdapter<ExtensionRequest, ExtensionRequestViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ExtensionRequest>() {
            override fun areItemsTheSame(
                oldItem: ExtensionRequest,
                newItem: ExtensionRequest
            ): Boolean {
                // Rows are matched by id, so an old request and a new request with the same id
                // count as one row that moved or changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ExtensionRequest,
                newItem: ExtensionRequest
            ): Boolean {
                // This uses ExtensionRequest's equals, so a matched row is rebound only when
                // equals reports a difference.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExtensionRequestViewHolder {
        // attachToRoot is false because RecyclerView attaches the inflated view itself.
        return ExtensionRequestViewHolder(
            ExtensionRequestListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ExtensionRequestViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }


}
