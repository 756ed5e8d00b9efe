/*
 * Lists the airports of one city as selectable rows inside the city filter. Each row reads the
 * owning city's isSelected at bind time: while the city is selected, rows are greyed out and
 * disabled. Tapping an enabled row flips the airport's isSelected in place, rebinds that row, then
 * calls the change callback so the caller can react to the new selection.
 */
package com.zentavo.allie.features.branches.ui.filter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FilterAirportListItemBinding
import com.zentavo.allie.features.branches.domain.Airport
import com.zentavo.allie.features.branches.domain.City

/**
 * currentCity is read on every bind, so its selection state only shows once the row is bound
 * again. onAirportSelectionChange runs after each toggle.
 */
class AirportsAdapter(
    private val currentCity: City,
    private val onAirportSelectionChange: () -> Unit
) : ListAdapter<Airport, AirportsAdapter.AirportViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<Airport> =
            object : DiffUtil.ItemCallback<Airport>() {
                // Identity is the id alone.
                override fun areItemsTheSame(oldItem: Airport, newItem: Airport): Boolean {
                    return oldItem.id == newItem.id

                }

                // Relies on Airport's equals.
                override fun areContentsTheSame(oldItem: Airport, newItem: Airport): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Declared inner so the click listener can call the adapter's notifyItemChanged.
     */
    inner class AirportViewHolder(private val binding: FilterAirportListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Airport) {
            // Airports can only be picked while the whole city is not selected
            val isActive = !currentCity.isSelected
            binding.airportNameTextView.text = item.name
            binding.airportNameTextView.setTextColor(
                Color.parseColor(
                    if (isActive) "#2A292F" else "#BDC7CB"
                )
            )
            binding.selectionImageView.setImageResource(
                if (item.isSelected) {
                    R.drawable.ic_baseline_check_circle_24
                } else {
                    R.drawable.ic_baseline_radio_button_unchecked_24
                }
            )
            // A disabled view does not deliver clicks, so the toggle below only runs while the
            // city is unselected.
            binding.root.isEnabled = isActive
            binding.root.setOnClickListener {
                // The Airport object is changed in place, so a new list is not diffed.
                // notifyItemChanged is what makes the row redraw its icon.
                item.isSelected = !item.isSelected
                // layoutPosition is the position currently shown on screen.
                notifyItemChanged(layoutPosition)
                onAirportSelectionChange()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportViewHolder {
        val binding = FilterAirportListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AirportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
