/*
 * Binds a rental statistics row through view binding: it shows the rentals count and a status
 * label and tint derived from rentalStatus, and forwards clicks on the row with its item.
 */
package com.zentavo.allie.features.home.screens

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.RentalStatisticsListItemBinding
import com.zentavo.allie.features.home.module.domain.RentalStatistics
import com.zentavo.allie.features.home.module.domain.toNameAndColorPair

class RentalStatisticsViewHolder(private val binding: RentalStatisticsListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RentalStatistics, onRentalStatisticsClick: (RentalStatistics) -> Unit) {
        binding.rentalsCountTextView.text = item.rentalsCount.toString()
        // The text and tint are set when rentalStatus maps to a pair, and cleared otherwise. The
        // first value is a string resource id.
        item.rentalStatus?.toNameAndColorPair()?.let { nameAndColorPair ->
            binding.rentalStatusTextView.text =
                binding.rentalStatusTextView.context.getString(nameAndColorPair.first)
            // Color.parseColor throws IllegalArgumentException when the second value is not a
            // color string it accepts, such as "#RRGGBB".
            binding.rentalStatusTextView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(nameAndColorPair.second))
        } ?: run {
            // Both are reset because the holder is recycled; without this, a row with no mapped
            // status would keep the previous item's label and tint.
            binding.rentalStatusTextView.text = ""
            binding.rentalStatusTextView.backgroundTintList = null
        }
        binding.root.setOnClickListener { onRentalStatisticsClick(item) }
    }
}
