/*
 * Shows a list of CarProperty items in a RecyclerView. Each holder inflates its own
 * CarPropertyListItemBinding, and binding is handed to CarPropertyViewHolder. ListAdapter compares
 * old and new lists in the background with the shared diffCallback.
 */
package com.zentavo.allie.features.cars.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.CarPropertyListItemBinding
import com.zentavo.allie.features.cars.domain.CarProperty

class CarPropertiesAdapter : ListAdapter<CarProperty,CarPropertyViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarPropertyViewHolder {
        val binding =
            CarPropertyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarPropertyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarPropertyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<CarProperty>(){
            override fun areItemsTheSame(oldItem: CarProperty, newItem: CarProperty): Boolean {
                // Identity is by id alone, so an item whose other fields change is redrawn in
                // place rather than removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CarProperty, newItem: CarProperty): Boolean {
                // Uses CarProperty equality, which is field-by-field for a data class.
                return oldItem == newItem
            }

        }
    }
}
