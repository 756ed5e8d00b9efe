/*
 * Shows paged urgent rentals as fixed-width cards, each bound by an UrgentRentalViewHolder with
 * the width and click callback given to the constructor. PagingData supplies the items, and
 * DiffUtil compares rentals by id and by equality.
 */
package com.zentavo.allie.features.home.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zentavo.allie.R
import com.zentavo.allie.databinding.UrgentRentalListItemBinding
import com.zentavo.allie.features.home.module.domain.UrgentRental

/**
 * Every card gets this width.
 */
class UrgentRentalsAdapter(
    private val itemWidth: Int,
    private val onUrgentRentalClick: (urgentRental: UrgentRental) -> Unit
) :
    PagingDataAdapter<UrgentRental, UrgentRentalViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrgentRentalViewHolder {
        val binding = UrgentRentalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UrgentRentalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UrgentRentalViewHolder, position: Int) {
        // A null item is a placeholder for a page that has not loaded yet. Binding is skipped for
        // it, so the holder keeps whatever it last showed.
        getItem(position)?.let {
            holder.bind(it, itemWidth, onUrgentRentalClick)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Placeholder positions report a separate view type, so RecyclerView pools their holders
        // apart from holders for loaded rentals.
        return if (getItem(position) == null) {
            R.layout.item_car_card_place_holder
        } else {
            R.layout.urgent_rental_list_item
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<UrgentRental>() {
            override fun areItemsTheSame(oldItem: UrgentRental, newItem: UrgentRental): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UrgentRental, newItem: UrgentRental): Boolean {
                // The == check uses UrgentRental's equals to decide whether a row with the same id
                // has to be rebound.
                return oldItem == newItem
            }
        }
    }
}
