/*
 * Binds one editable own-car plan row, whose switch writes the new active state straight into the
 * plan and then tells the caller.
 */
package com.zentavo.allie.features.cars.ui.editCar

import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.EditOwnCarPlanListItemBinding
import com.zentavo.allie.features.cars.domain.OwnCarPlanEdit

class OwnCarPlanViewHolder(private val binding: EditOwnCarPlanListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(ownCarPlan: OwnCarPlanEdit, onPlanActiveStatusChange: () -> Unit) = with(binding) {
        noOfMonthsTextView.text =
            binding.root.context.getString(R.string.own_car_month, ownCarPlan.noOfMonths)
        // The old listener is cleared before isChecked is set, so rebinding a recycled row cannot
        // flip the previous plan's state.
        isActiveSwitch.setOnCheckedChangeListener(null)
        isActiveSwitch.isChecked = ownCarPlan.isActive == true
        isActiveSwitch.setOnCheckedChangeListener { _, isChecked ->
            ownCarPlan.isActive = isChecked
            onPlanActiveStatusChange()
        }
    }

}
