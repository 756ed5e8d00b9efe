/*
 * Shows extra services as rows of title, optional subtitle and total price in a RecyclerView, each
 * row inflated from item_extra_service_price. Callers pass whole lists through submitList, and the
 * ListAdapter uses diffCallback to match old and new items by id and rebind only the rows whose
 * compared fields changed.
 */
package com.zentavo.allie.features.rentals.screens.rentalprice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView

/**
 * Holds no list of its own; getItem reads whatever list was last passed to submitList.
 */
class ExtraServicesPriceAdapter : ListAdapter<ExtraServiceItemView, ExtraServicesPriceAdapter.ExtraServicePriceViewHolder>(

    diffCallback
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServicePriceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_extra_service_price, parent, false)
        return ExtraServicePriceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExtraServicePriceViewHolder, position: Int) {
        val extraService = getItem(position)
        holder.bind(extraService)
    }

    inner class ExtraServicePriceViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        fun bind(extraService: ExtraServiceItemView) {
            // Each view is looked up from itemView on every bind, since the holder keeps no view
            // references.
            itemView.findViewById<TextView>(R.id.titleTextView).text =
                extraService.title
            // Visibility is set again on every bind, so a recycled row that hid its subtitle for
            // an earlier item shows it for an item that has one.
            itemView.findViewById<TextView>(R.id.subTitleTextView).text =
                extraService.subTitle
            itemView.findViewById<TextView>(R.id.extraServicePriceTextView).text =
                extraService.totalPrice

            // Hide the subtitle when there is nothing to show
            itemView.findViewById<TextView>(R.id.subTitleTextView).visibility = if (extraService.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ExtraServiceItemView>() {
            override fun areItemsTheSame(
                oldItem: ExtraServiceItemView,
                newItem: ExtraServiceItemView
            ): Boolean {
                // Identity is the id alone, so an item that keeps its id but gets a new price
                // counts as a changed row, not a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ExtraServiceItemView,
                newItem: ExtraServiceItemView
            ): Boolean {
                // Only these four fields are compared, so a change in any other field of
                // ExtraServiceItemView does not rebind the row.
                return oldItem.id == newItem.id &&
                    oldItem.title == newItem.title &&
                    oldItem.subTitle == newItem.subTitle &&
                    oldItem.totalPrice == newItem.totalPrice
            }
        }
    }

}
