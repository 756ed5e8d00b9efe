/*
 * Displays rental statistics entries in a RecyclerView and hands each row's item and the
 * constructor's click callback to a RentalStatisticsViewHolder. New lists go through DiffUtil, so
 * only the rows whose entries changed are rebound.
 */
package com.zentavo.allie.features.home.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.RentalStatisticsListItemBinding
import com.zentavo.allie.features.home.module.domain.RentalStatistics

class RentalsStatisticsAdapter(private val onRentalStatisticsClick: (rentalStatistics: RentalStatistics) -> Unit) :
    ListAdapter<RentalStatistics, RentalStatisticsViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalStatisticsViewHolder {
        val binding = RentalStatisticsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentalStatisticsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RentalStatisticsViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList, so the position must fall
        // inside that current list.
        holder.bind(getItem(position), onRentalStatisticsClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RentalStatistics>() {
            override fun areItemsTheSame(oldItem: RentalStatistics, newItem: RentalStatistics): Boolean {
                // Matching ids mark the same row, so an entry whose fields change but whose id
                // stays the same is shown as an update rather than a removal and an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RentalStatistics, newItem: RentalStatistics): Boolean {
                return oldItem == newItem
            }
        }
    }
}
