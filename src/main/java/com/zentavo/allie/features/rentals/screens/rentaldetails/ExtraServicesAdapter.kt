/*
 * Lists extra service items in a RecyclerView, diffing updates by id and title. Each bound row's
 * title gets a touch listener that reports taps on its info drawable through the constructor
 * callback. The listener picks which side of the title to check from the current language, then
 * compares the release position against the drawable's edge.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.allie.R
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView
import com.zentavo.base.utils.LocaleHelper

import kotlinx.android.synthetic.main.item_extra_service.view.subTitleTextView
import kotlinx.android.synthetic.main.item_extra_service.view.titleTextView

class ExtraServicesAdapter(
    private val onInfoItemClicked: (ExtraServiceItemView) -> Unit
) : ListAdapter<ExtraServiceItemView, ExtraServicesAdapter.ExtraServiceViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ExtraServiceItemView>() {

            override fun areItemsTheSame(oldItem: ExtraServiceItemView, newItem: ExtraServiceItemView): Boolean =
                oldItem.id == newItem.id

            // Only the title is compared, so an item whose subTitle alone changed is not rebound
            // and keeps showing the old subtitle.
            override fun areContentsTheSame(oldItem: ExtraServiceItemView, newItem: ExtraServiceItemView): Boolean =
                oldItem.title == newItem.title

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServiceViewHolder =
        ExtraServiceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_extra_service, parent, false)
        )

    override fun onBindViewHolder(holder: ExtraServiceViewHolder, position: Int) =
        holder.bindView(getItem(position))

    inner class ExtraServiceViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(item: ExtraServiceItemView) = view.run {
            titleTextView?.text = item.title
            subTitleTextView?.text = item.subTitle
            // Taps on the title's info drawable (end side in English, start side in Arabic) open the item info
            titleTextView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (LocaleHelper.currentLanguage.isEnglish && titleTextView.compoundDrawables[2] != null) {
                        // Index 2 is the right drawable, and x is its left edge: a right of 500
                        // and a 48-wide icon give 452, so releases at rawX 452 or more count.
                        val x = (view.titleTextView.right -
                                view.titleTextView.compoundDrawables[2].bounds.width())
                        if (event.rawX >= x) {
                            onInfoItemClicked(item)
                            return@setOnTouchListener true
                        }
                    }
                    if (LocaleHelper.currentLanguage.isArabic && titleTextView.compoundDrawables[0] != null) {
                        // Index 0 is the left drawable, and x is its right edge: a left of 0 and a
                        // 48-wide icon give 48, so releases at rawX 48 or less count.
                        val x = (view.titleTextView.left +
                                view.titleTextView.compoundDrawables[0].bounds.width())
                        if (event.rawX <= x) {
                            onInfoItemClicked(item)
                        }
                    }
                }
                // Every event is consumed, including down and move events and releases outside the
                // icon.
                true
            }
        }
    }
}
