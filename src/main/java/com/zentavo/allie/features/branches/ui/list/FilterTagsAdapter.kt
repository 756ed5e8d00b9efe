/*
 * Shows filter tags in a RecyclerView through ListAdapter, which diffs each submitted list with
 * diffCallback. Every row is a FilterTagViewHolder that gets the removal callback given to the
 * constructor.
 */
package com.zentavo.allie.features.branches.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.allie.databinding.FilterTagListItemBinding
import com.zentavo.allie.features.branches.domain.FilterTag

class FilterTagsAdapter(private val onFilterTagRemoved: (filterTag: FilterTag) -> Unit) : ListAdapter<FilterTag, FilterTagViewHolder>(
    diffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        return FilterTagViewHolder(
            FilterTagListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        val item = getItem(position)
        // The adapter never edits its own list, so a removed tag disappears only once the caller
        // submits a new list.
        holder.bind(item, onFilterTagRemoved)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<FilterTag>() {
            override fun areContentsTheSame(oldItem: FilterTag, newItem: FilterTag): Boolean {
                return oldItem == newItem
            }

            // Tags with equal ids count as one row, so a changed tag is updated in place instead
            // of removed and reinserted.
            override fun areItemsTheSame(oldItem: FilterTag, newItem: FilterTag): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }
}
