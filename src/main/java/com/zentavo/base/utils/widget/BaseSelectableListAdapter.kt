/*
 * Turns taps into a single selection by setting the isSelected flag on the Markable items of the
 * current list in place, then redraws every row.
 */
package com.zentavo.base.utils.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.base.data.model.Markable

/**
 * Single-choice list: a tap selects the item and clears the others, a tap on the selected item
 * clears it.
 */
abstract class BaseSelectableListAdapter<T, VH : BaseSelectableViewHolder<Markable<T>>>(
    diffCallback: DiffUtil.ItemCallback<Markable<T>>
) : ListAdapter<Markable<T>, VH>(diffCallback) {

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
        holder.itemView.setOnClickListener {
            // Read before clearAllSelectedItems, which would otherwise reset this item's flag and
            // make a second tap select it again.
            val selected = !item.isSelected
            clearAllSelectedItems()
            item.isSelected = selected
            holder.onSelectChange(selected, item)
            // Other rows may have lost their selection, so all rows are rebound.
            notifyDataSetChanged()
        }
    }

    fun clearAllSelectedItems() {
        currentList.forEach { it.isSelected = false }
    }
}
