/*
 * Shows reject reasons as tappable rows, tinting the text and showing a check icon for selected
 * ones, and leaves at most one row selected after each tap. Selection lives in each RejectReason's
 * isSelected flag. A tap flips that flag in place, redraws the affected rows and then passes the
 * tapped item to the callback. When a new list is submitted, DiffUtil matches items by id and
 * compares their contents by equality.
 */
package com.zentavo.allie.features.rentals.screens.reject

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.databinding.RejectReasonListItemBinding
import com.zentavo.allie.features.rentals.module.domain.RejectReason

/**
 * onRejectReasonSelected runs after every tap, whether that tap selected or deselected the item.
 */
class RejectReasonsAdapter(
    private val onRejectReasonSelected: (RejectReason) -> Unit
) : ListAdapter<RejectReason, RejectReasonsAdapter.RejectReasonViewHolder>(diffUtilCallback) {

    inner class RejectReasonViewHolder(
        private val binding: RejectReasonListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RejectReason) {
            binding.reasonTextView.text = item.body
            // Both branches set colour and visibility because a recycled holder still shows the
            // previous row's state.
            if (item.isSelected) {
                binding.reasonTextView.setTextColor(Color.parseColor("#7AB3C5"))
                binding.checkedIconImageView.visibility = View.VISIBLE
            } else {
                binding.reasonTextView.setTextColor(Color.parseColor("#2A292F"))
                binding.checkedIconImageView.visibility = View.INVISIBLE
            }

            binding.root.setOnClickListener {
                // Tapping a row that is already selected deselects it, so a tap can leave no row
                // selected.
                item.isSelected = !item.isSelected

                /*
                * notify this item changed
                * */
                notifyItemChanged(layoutPosition)

                /*
                * filter the other selected items
                * */
                val others = currentList.filter { it != item }
                val selectedOthers = others.filter { it.isSelected }

                /*
                * others will unselect
                * */
                for (otherReason in selectedOthers) {
                    otherReason.isSelected = false
                    // The items are changed in place rather than replaced, so each deselected row
                    // must be redrawn explicitly to update its colour and icon.
                    notifyItemChanged(currentList.indexOf(otherReason))
                }

                onRejectReasonSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectReasonViewHolder {
        return RejectReasonViewHolder(RejectReasonListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: RejectReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<RejectReason>() {
            override fun areItemsTheSame(oldItem: RejectReason, newItem: RejectReason): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RejectReason, newItem: RejectReason): Boolean {
                return oldItem == newItem
            }
        }
    }
}
