/*
 * Feeds OwnCarPlan items to OwnCarPlanViewHolder in a RecyclerView; ListAdapter diffs each new
 * list with diffCallback and rebinds only the rows it marks as changed.
 */
package com.zentavo.allie.features.cars.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.OwnCarPlanListItemBinding
import com.zentavo.allie.features.cars.domain.OwnCarPlan

class OwnCarPlansAdapter : ListAdapter<OwnCarPlan, OwnCarPlanViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OwnCarPlan>() {
            // Plans with the same id count as the same row, so an edited plan updates in place
            // rather than being removed and inserted.
            override fun areItemsTheSame(oldItem: OwnCarPlan, newItem: OwnCarPlan): Boolean =
                oldItem.id == newItem.id

            // When equals returns false for a matched id, the row is rebound with the new plan.
            override fun areContentsTheSame(oldItem: OwnCarPlan, newItem: OwnCarPlan): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnCarPlanViewHolder {
        return OwnCarPlanViewHolder(
            OwnCarPlanListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OwnCarPlanViewHolder, position: Int) {
        val ownCarPlan = getItem(position)

        holder.bind(ownCarPlan)
    }
}
