/*
 * Feeds a list of BranchWorkingDay values into WorkingDayViewHolder rows. ListAdapter diffs each
 * submitted list against the previous one on a background thread, then calls onBindViewHolder only
 * for rows that are new or whose contents changed.
 */
package com.zentavo.allie.features.branches.ui.details.workingHours

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.BranchDetailsWorkingDayListItemBinding
import com.zentavo.allie.features.branches.domain.BranchWorkingDay

class WorkingDaysAdapter : ListAdapter<BranchWorkingDay, WorkingDayViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<BranchWorkingDay> =
            object : DiffUtil.ItemCallback<BranchWorkingDay>() {
                override fun areItemsTheSame(
                    oldItem: BranchWorkingDay,
                    newItem: BranchWorkingDay
                ): Boolean {
                    // Identity is the id alone, so an entry keeping its id but changing fields is
                    // animated as a change rather than a removal plus an insertion.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: BranchWorkingDay,
                    newItem: BranchWorkingDay
                ): Boolean {
                    // Relies on BranchWorkingDay's equals. When this returns false, the row is
                    // rebound through onBindViewHolder.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingDayViewHolder {
        // The third argument is false because RecyclerView attaches the row view itself.
        val binding = BranchDetailsWorkingDayListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WorkingDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkingDayViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
