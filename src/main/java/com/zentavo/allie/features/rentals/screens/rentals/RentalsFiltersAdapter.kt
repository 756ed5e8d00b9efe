/*
 * Shows one selectable card per rental-status statistic, with its status name, its rental count
 * and a selection colour. ListAdapter diffs submitted lists through diffUtilCallback, and each
 * RentalsFilterViewHolder binds one item and handles its clicks. A click on an unselected card
 * moves the selection onto that card's item, redraws every row and reports the item through
 * onFilterItemClick. Selection lives in each item's isSelected flag, which the adapter changes
 * directly.
 */
package com.zentavo.allie.features.rentals.screens.rentals

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.RentalsFilterListItemBinding
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.toNameAndColorPair

class RentalsFiltersAdapter(
    private val onFilterItemClick: (RentalStatistics) -> Unit
) : ListAdapter<RentalStatistics, RentalsFiltersAdapter.RentalsFilterViewHolder>(diffUtilCallback) {

    inner class RentalsFilterViewHolder(private val binding: RentalsFilterListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RentalStatistics, onFilterItemClick: (RentalStatistics) -> Unit) {

            // The name is set only when the item has a rentalStatus; the first value of the pair
            // is used as a string resource id.
            item.rentalStatus?.toNameAndColorPair()?.first?.let {
                binding.statusTextView.text = binding.statusTextView.context.getString(
                    it
                )
            }
            binding.countTextView.text = item.rentalsCount.toString()
            // Selected cards get white text over their status colour, and unselected cards get
            // grey text.
            binding.statusTextView.setTextColor(if (item.isSelected) Color.parseColor("#FFFFFF") else Color.parseColor("#B6B6B6"))
            binding.countTextView.setTextColor(if (item.isSelected) Color.parseColor("#FFFFFF") else Color.parseColor("#B6B6B6"))
            // A selected card takes the color string paired with its status; unselected cards,
            // and selected cards without a status color, share one grey.
            binding.root.setCardBackgroundColor(if (item.isSelected) Color.parseColor(item.rentalStatus?.toNameAndColorPair()?.second ?: "#E8E8E8") else Color.parseColor("#E8E8E8"))

            binding.root.setOnClickListener {
                // Clicking the card that is already selected does nothing, so the callback fires
                // only when the selection changes.
                if (!item.isSelected) {
                    currentList.forEach {
                        // Only items equal to the clicked one keep isSelected true, so at most the
                        // equal items stay selected.
                        it.isSelected = it == item
                    }
                    // The flags were changed on the current list's own objects and no new list was
                    // submitted, so diffing would see nothing; every row is rebound instead.
                    notifyDataSetChanged()
                    onFilterItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalsFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RentalsFilterListItemBinding.inflate(inflater, parent, false)
        return RentalsFilterViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RentalsFilterViewHolder, position: Int) {
        holder.bind(getItem(position), onFilterItemClick)
    }


    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<RentalStatistics>() {
            // Rows count as the same item when their ids match, and as unchanged only when the
            // whole objects are equal.
            override fun areItemsTheSame(
                oldItem: RentalStatistics,
                newItem: RentalStatistics
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: RentalStatistics,
                newItem: RentalStatistics
            ): Boolean = oldItem == newItem

        }
    }

}
