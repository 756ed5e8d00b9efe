/*
 * Lists cities as selectable cards, each holding a nested AirportsAdapter for that city's
 * airports. Tapping a card toggles the city. Selecting it also clears every airport choice, so a
 * city and its airports are never selected together through this path. Both card taps and airport
 * taps end in onCitySelectionChange, and every state change is made on the City and Airport
 * objects themselves.
 */
package com.zentavo.allie.features.branches.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FilterCityListItemBinding
import com.zentavo.allie.features.branches.domain.City

class CitiesAdapter(
    private val onCitySelectionChange: () -> Unit
) : ListAdapter<City, CitiesAdapter.CityViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity is the id alone. Contents compare through City's equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<City>() {
            override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Declared inner so the click listener can call the adapter's notifyItemChanged.
     */
    inner class CityViewHolder(private val binding: FilterCityListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: City) {
            binding.cityNameTextView.text = item.name
            binding.selectionImageView.setImageResource(
                if (item.isSelected) {
                    R.drawable.ic_baseline_check_circle_24
                } else {
                    R.drawable.ic_baseline_radio_button_unchecked_24
                }
            )
            // A new AirportsAdapter is made on every bind, so rebinding a city row also refreshes
            // its airport rows against the city's current isSelected. Airport taps are forwarded
            // to onCitySelectionChange.
            binding.airportsRecyclerView.adapter = AirportsAdapter(item) {
                onCitySelectionChange()
            }.apply {
                // Null airports submit null, which shows an empty nested list.
                submitList(item.airports)
            }
            binding.cityCardView.setOnClickListener {
                // Deselecting a city leaves its airports unselected but makes them tappable again.
                if (item.isSelected) {
                    item.isSelected = false
                } else {
                    // Selecting the whole city clears any single airport choice
                    item.airports?.forEach { it.isSelected = false }
                    // Example: a city with two airports, one of them selected. A tap clears both
                    // airports, selects the city, and the rebind shows both airport rows unchecked
                    // and disabled.
                    item.isSelected = true
                }
                // Rebinding here rebuilds the nested adapter, which is how the airport rows pick
                // up their cleared and disabled state.
                notifyItemChanged(layoutPosition)
                onCitySelectionChange()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = FilterCityListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
