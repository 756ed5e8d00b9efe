/*
 * Shows Tab items as labels whose colours reflect their selection, and reports the clicked
 * position to onTabSelected. Selection is changed by setting isSelected on the Tab objects already
 * in currentList, not by submitting a new list. The diff callback identifies tabs by label.
 */
package com.zentavo.allie.features.branches.ui.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.BranchDetailsTabListItemBinding

class TabsAdapter(private val onTabSelected: (position: Int) -> Unit) :
    ListAdapter<Tab, TabsAdapter.TabViewHolder>(diffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = BranchDetailsTabListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(getItem(position), onTabSelected)
    }

    inner class TabViewHolder(private val binding: BranchDetailsTabListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Tab, onTabSelected: (position: Int) -> Unit) {
            binding.tabLabelTextView.text = item.label
            if (item.isSelected) {
                binding.tabLabelTextView.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabLabelTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#7AB3C5"))
            } else {
                binding.tabLabelTextView.setTextColor(Color.parseColor("#89888B"))
                binding.tabLabelTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
            }
            binding.root.setOnClickListener {
                // Clicking the tab that is already selected does nothing. Otherwise each tab's
                // flag becomes true only if it equals this item under data-class equality (label
                // and isSelected). With duplicate labels, every unselected tab carrying this label
                // becomes selected.
                if (!item.isSelected) {
                    currentList.forEach {
                        it.isSelected = it == item
                    }
                    // The flags were changed in place, so no list diff runs here and the whole
                    // list is redrawn.
                    notifyDataSetChanged()
                    // layoutPosition is read when the click happens, so it gives the tab's current
                    // place in the list.
                    onTabSelected(layoutPosition)
                }
            }
        }
    }

    companion object {
        val diffUtilCallback: DiffUtil.ItemCallback<Tab> = object : DiffUtil.ItemCallback<Tab>() {
            override fun areItemsTheSame(oldItem: Tab, newItem: Tab): Boolean {
                return oldItem.label == newItem.label
            }

            override fun areContentsTheSame(oldItem: Tab, newItem: Tab): Boolean {
                // This uses data-class equality, so a change to either label or isSelected counts
                // as changed content.
                return oldItem == newItem
            }
        }
    }
}
