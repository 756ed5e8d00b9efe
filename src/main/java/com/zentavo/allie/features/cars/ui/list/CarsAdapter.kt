/*
 * Pages cars into the list through PagingDataAdapter, diffing by car id and by equality. Each
 * bound card receives the three click callbacks. Positions whose page has not loaded yet come back
 * from getItem as null.
 */
package com.zentavo.allie.features.cars.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zentavo.allie.R
import com.zentavo.allie.databinding.CarListItemBinding
import com.zentavo.allie.features.cars.domain.Car

class CarsAdapter(
    private val onCarItemClick: (car: Car) -> Unit,
    private val onActivateCarClick: (car: Car, position: Int) -> Unit,
    private val onDeactivateCarClick: (car: Car, position: Int) -> Unit
) : PagingDataAdapter<Car, CarViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Car>() {
            override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean = oldItem == newItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val binding = CarListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        // A null item means its page is not loaded, so nothing is bound at that position.
        getItem(position)?.let {
            holder.bind(it, onCarItemClick, onActivateCarClick, onDeactivateCarClick)
        }
    }


    /**
     * Uses layout ids as view types, the placeholder layout for unloaded positions and the car
     * layout otherwise, so the two kinds sit in separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            R.layout.item_car_card_place_holder
        } else {
            R.layout.car_list_item
        }
    }
}
