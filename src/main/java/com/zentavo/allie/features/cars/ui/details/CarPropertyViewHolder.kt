/*
 * Fills one property row with its title, its value and its unit text.
 */
package com.zentavo.allie.features.cars.ui.details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.CarPropertyListItemBinding
import com.zentavo.allie.features.cars.domain.CarProperty

class CarPropertyViewHolder(private val binding: CarPropertyListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(carProperty: CarProperty) {
        binding.labelTextView.text = carProperty.title
        binding.valueTextView.text = carProperty.value

        binding.valueLabelTextView.text = carProperty.unit
        // Hides the unit label when unit is null or empty, so such rows show only the title and
        // the value.
        binding.valueLabelTextView.isVisible = !carProperty.unit.isNullOrEmpty()
    }

}
