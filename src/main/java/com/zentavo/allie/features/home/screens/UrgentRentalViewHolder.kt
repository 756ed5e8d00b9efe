/*
 * Fills one urgent-rental card from an UrgentRental and forces the card's width to the value it is
 * given. It turns the raw date-time strings into display text, then uses the rental's status to
 * choose between two sets of rows. Rentals in CarReceived status show the extension rows, and all
 * other rentals show the pickup, drop-off and duration rows. The whole card forwards clicks to the
 * supplied callback.
 */
package com.zentavo.allie.features.home.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.UrgentRentalListItemBinding
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.UrgentRental
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class UrgentRentalViewHolder(private val binding: UrgentRentalListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: UrgentRental,
        itemWidth: Int,
        onUrgentRentalClick: (urgentRental: UrgentRental) -> Unit
    ) {
        // The layout params are changed and then assigned back, so the card takes the caller's
        // width no matter what the inflated layout set.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = itemWidth
        binding.root.layoutParams = layoutParams

        // LocalDateTime.parse accepts only an ISO local date-time with no offset or zone. A value
        // it cannot parse becomes null, and orEmpty then leaves the field blank instead of failing
        // the bind. With this pattern a time of 14:30 shows as "02:30 PM".
        val pickupDateFormatted: String? = item.pickupDatetime?.let { pickupDatetime ->
            try {
                val dateTime = LocalDateTime.parse(pickupDatetime)
                dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH))
            } catch (e: Exception) {
                null
            }
        }
        // This uses the same parse-or-null formatting as the pickup time. A null or unparseable
        // value here also hides the drop-off row further down.
        val dropOffDateFormatted: String? = item.dropOffDatetime?.let { dropOffDatetime ->
            try {
                val dateTime = LocalDateTime.parse(dropOffDatetime)
                dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH))
            } catch (e: Exception) {
                null
            }
        }
        // This is the same formatting again, used for the extended return time that CarReceived
        // rentals show.
        val newReturnTimeFormatted: String? = item.extensionReturnDatetime?.let { extensionReturnDatetime ->
            try {
                val dateTime = LocalDateTime.parse(extensionReturnDatetime)
                dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH))
            } catch (e: Exception) {
                null
            }
        }

        // The request number becomes a string before it is placed into the string resource, so the
        // resource gets text rather than a number.
        binding.extensionRequestNumberTextView.text =
            binding.root.context.getString(R.string.extension_request_number, item.extensionRequestNumber.toString())
        binding.pickupDatetimeTextView.text = pickupDateFormatted.orEmpty()
        binding.dropOffDatetimeTextView.text = dropOffDateFormatted.orEmpty()
        binding.durationTextView.text = item.duration.toString()
        binding.bookingNumberTextView.text = item.bookingNumber.toString()
        binding.newReturnTimeTextView.text = newReturnTimeFormatted.orEmpty()
        binding.extensionDurationTextView.text = "${item.extensionDuration}"
        binding.branchTextView.text = item.branchName.toString()
        binding.carTypeTextView.text = item.carType.toString()
        binding.priceTextView.text = "${item.totalPrice}"
        // The message shows only when it is non-empty and the payment is online. Its text is set
        // even while it is hidden.
        binding.paymentStatusMessageTextView.visibility =
            if (!item.paymentStatusMessage.isNullOrEmpty() && item.paymentMethod == PaymentMethod.Online) View.VISIBLE else View.GONE
        binding.paymentStatusMessageTextView.text = item.paymentStatusMessage
        // Comparing with true makes a null flag count as false, which hides the icon.
        binding.rentalPackagesIconImageView.visibility =
            if (item.withRentalPackages == true) View.VISIBLE else View.GONE
        binding.rentToOwnIconImageView.visibility =
            if (item.isRentToOwn == true) View.VISIBLE else View.GONE

        // Every rental apart from CarReceived shows the pickup, drop-off and duration rows.
        binding.pickupDatetimeLayout.visibility =
            if (item.status != RentalStatus.CarReceived) View.VISIBLE else View.GONE
        // The drop-off row also needs formatted text, so a missing or unparseable drop-off time
        // hides it. The placeholder check below reads this visibility, so that check must run
        // after this line.
        binding.dropOffDatetimeLayout.visibility = if (item.status != RentalStatus.CarReceived
            && !dropOffDateFormatted.isNullOrEmpty()
        ) View.VISIBLE else View.GONE
        binding.durationLayout.visibility =
            if (item.status != RentalStatus.CarReceived) View.VISIBLE else View.GONE

        // The extension request number is shown only for CarReceived rentals that are not flagged
        // as having rental packages. A null flag counts as not having them.
        binding.extensionRequestNumberTextView.visibility =
            if (item.status == RentalStatus.CarReceived && item.withRentalPackages != true) View.VISIBLE else View.GONE
        binding.newReturnTimeLayout.visibility =
            if (item.status == RentalStatus.CarReceived) View.VISIBLE else View.GONE
        binding.extensionDurationLayout.visibility =
            if (item.status == RentalStatus.CarReceived) View.VISIBLE else View.GONE

        // The placeholder takes the drop-off slot whenever the drop-off row is hidden
        binding.placeholderLayout.visibility =
            if (binding.dropOffDatetimeLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE

        // The listener is replaced on every bind and captures this item, so a recycled card
        // reports the rental it shows now.
        binding.root.setOnClickListener {
            onUrgentRentalClick(item)
        }
    }
}
