/*
 * Displays one filter tag in a list row, showing its name and reporting the tag's removal through
 * a callback.
 */
package com.zentavo.allie.features.branches.ui.list

import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.FilterTagListItemBinding
import com.zentavo.allie.features.branches.domain.FilterTag

class FilterTagViewHolder(private val binding: FilterTagListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FilterTag, onFilterTagRemoved: (filterTag: FilterTag) -> Unit) {
        with(binding) {
            tagNameTextView.text = item.name
            // Rebinding a recycled holder replaces this listener, so a tap always reports the tag
            // bound last.
            removeTagImageView.setOnClickListener { onFilterTagRemoved(item) }
        }
    }
}
