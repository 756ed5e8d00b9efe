/*
 * Shows delivery prices in a list. ListAdapter diffs each submitted list against the previous one
 * with diffCallback. Each row inflates its own list-item binding, and DeliveryPriceViewHolder
 * fills it from the item at that position.
 */
package com.zentavo.allie.features.branches.ui.details.deliveryDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.BranchDetailsDeliveryPriceListItemBinding
import com.zentavo.allie.features.branches.domain.DeliveryPrice

class DeliveryPricesAdapter : ListAdapter<DeliveryPrice, DeliveryPriceViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<DeliveryPrice> =
            object : DiffUtil.ItemCallback<DeliveryPrice>() {
                // Rows are matched by id, so an item that keeps its id but changes other fields is
                // rebound in place instead of being removed and added again.
                override fun areItemsTheSame(oldItem: DeliveryPrice, newItem: DeliveryPrice): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: DeliveryPrice, newItem: DeliveryPrice): Boolean =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPriceViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        val binding = BranchDetailsDeliveryPriceListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DeliveryPriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryPriceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
