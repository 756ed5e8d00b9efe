/*
 * Shows own-car plans in a RecyclerView. It diffs submitted lists by plan id and by equality, and
 * gives every row the same no-argument callback, so any switch toggle reaches whoever owns the
 * adapter without saying which plan changed.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.EditOwnCarPlanListItemBinding
import com.zentavo.allie.features.cars.domain.OwnCarPlanEdit

class OwnCarPlansAdapter(
    private val onPlanActiveStatusChange: () -> Unit,
) : ListAdapter<OwnCarPlanEdit, OwnCarPlanViewHolder>(diffCallback) {

    companion object {
        /**
         * Two plans are the same row when their ids match, and a matched row is rebound only when
         * equals reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<OwnCarPlanEdit>() {
            override fun areItemsTheSame(oldItem: OwnCarPlanEdit, newItem: OwnCarPlanEdit): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: OwnCarPlanEdit,
                newItem: OwnCarPlanEdit
            ): Boolean =
                oldItem == newItem

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OwnCarPlanViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = EditOwnCarPlanListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OwnCarPlanViewHolder(
            binding = binding,
        )
    }

    override fun onBindViewHolder(holder: OwnCarPlanViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, onPlanActiveStatusChange)
    }
}
