/*
 * Fills an extension request list item from an ExtensionRequest, covering its status with colours,
 * return time, duration, payment details and remaining total. Row holders such as
 * ExtensionRequestViewHolder call it after their own view setup.
 */
@file:JvmName("ExtensionRequestsAdapterKt")

package com.zentavo.allie.features.rentals.screens.extensionsHistory

import android.content.res.ColorStateList

import androidx.core.view.isVisible

import com.zentavo.allie.R
import com.zentavo.allie.databinding.ExtensionRequestListItemBinding
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.allie.features.rentals.module.domain.toTextColorAndBackgroundColorPair

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun bindExtensionRequest(item: ExtensionRequest, binding: ExtensionRequestListItemBinding) = with(binding) {
    extensionNumberTextView.text =
        root.context.getString(R.string.extension_request_number, item.number.toString())
    extensionStatusTextView.text = item.statusLocalized
    // When status is null or maps to no colour pair, the status text and tint colours are left as
    // they were.
    item.status?.toTextColorAndBackgroundColorPair()?.let { (textColor, backgroundColor) ->
        extensionStatusTextView.setTextColor(textColor)
        extensionStatusTextView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }
    extensionRequestNoTextView.text = item.requestNo
    // The value must be ISO local date-time text, and it is shown as day/month/year with a 12-hour
    // clock and an English AM/PM marker. Null or unparseable text empties the field.
    extensionNewReturnTimeTextView.text = item.newReturnTime?.let { newReturnTime ->
        try {
            LocalDateTime.parse(newReturnTime)
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH))
        } catch (e: Exception) {
            null
        }
    }
    extensionDurationTextView.text =
        "${item.duration} ${root.context.getString(R.string.days_symbol)}"
    extensionPaymentMethodTextView.text = when (item.paymentMethod) {
        PaymentMethod.Cash -> root.context.getString(R.string.cash)
        PaymentMethod.Online -> root.context.getString(R.string.online)
        else -> null
    }
    // A null method hides the method row. The payment status row is hidden only for cash, so it
    // still shows when the method is null or online.
    extensionPaymentMethodLayout.isVisible = item.paymentMethod != null
    extensionPaymentStatusLayout.isVisible = item.paymentMethod != PaymentMethod.Cash
    // A null isPaid counts as not paid for both the text and the colour.
    extensionPaymentStatusTextView.text =
        if (item.isPaid == true) root.context.getString(R.string.paid) else root.context.getString(
            R.string.not_paid
        )
    extensionPaymentStatusTextView.setTextColor(
        if (item.isPaid == true) android.graphics.Color.parseColor("#8CCD8F") else android.graphics.Color.parseColor(
            "#EB5757"
        )
    )
    extensionGrandTotalTextView.text =
        root.context.getString(R.string.standard_sar_value, item.totalRemainingPrice.toString())
}
