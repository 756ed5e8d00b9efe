/*
 * Maps an order status string to a colour state list for tinting views. The status is lowercased
 * with the root locale, so "Confirmed" and "CONFIRMED" both match. Unknown statuses get grey.
 */
package com.zentavo.base.utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build

import com.zentavo.base.R

import java.util.Locale

object Helpers {

    fun handleColor(status: String, context: Context): ColorStateList {
        val resColor = when (status.toLowerCase(Locale.ROOT)) {
            "pending" -> R.color.grey_text
            "confirmed" -> R.color.primary_green
            "car_received" -> R.color.primary_orange
            "invoiced" -> R.color.invoiced_color
            "closed" -> R.color.primary_red
            "cancelled" -> R.color.primary_red
            else -> R.color.grey_text
        }
        // From API 23 the theme-aware overload is used. Older releases have only the themeless
        // call.
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            context.resources.getColorStateList(resColor, context.theme)
        else
            context.resources.getColorStateList(resColor)
    }
}
