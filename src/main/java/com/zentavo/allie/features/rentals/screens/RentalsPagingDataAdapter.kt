/*
 * Shows pages of rental records from Paging as rental cards in a RecyclerView and reports taps
 * through the onItemClick callback. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder passes each loaded item to RentalViewHolder.bind. bind fills the status badge,
 * car details, date range, duration, branch and paid amount. Positions that are not loaded yet
 * come back as null and are not bound.
 */
package com.zentavo.allie.features.rentals.screens

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.allie.R
import com.zentavo.allie.databinding.ItemRentalCardBinding
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.RentalSubStatus
import com.zentavo.allie.features.home.module.domain.toNameAndColorPair
import com.zentavo.allie.features.rentals.module.domain.InstallmentStatus
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.base.utils.toNumberFormatted

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class RentalsPagingDataAdapter(private val onItemClick: (item: RentalView) -> Unit) :
    PagingDataAdapter<RentalView, RentalsPagingDataAdapter.RentalViewHolder>(diffCallback) {

    inner class RentalViewHolder(val binding: ItemRentalCardBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: RentalView) {


            // A sub-status of AllyDeclined overrides the main status, so the badge reads as
            // Declined. data.first is a string resource id and data.second is a colour string that
            // Color.parseColor turns into the badge tint.
            if (item.subStatus == RentalSubStatus.AllyDeclined) {
                val data = RentalStatus.Declined.toNameAndColorPair()
                binding.rentalStatusTextView.text =
                    binding.rentalStatusTextView.context.getString(data.first)
                binding.rentalStatusTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(data.second))
            } else {
                // With a null status the ?. chain skips this block, so the badge text and tint are
                // not set here.
                item.status?.toNameAndColorPair()?.let { data ->
                    binding.rentalStatusTextView.text =
                        binding.rentalStatusTextView.context.getString(data.first)
                    binding.rentalStatusTextView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(data.second))
                }
            }

            binding.rentalSubStatusTextView.text = item.subStatusLocalized

            // Hidden when there is no localized text, and hidden for AllyDeclined because the
            // badge already shows Declined.
            binding.rentalSubStatusTextView.isVisible =
                item.subStatusLocalized != null && item.subStatus != RentalSubStatus.AllyDeclined

            binding.carModelTextView.text = item.carMake + " " + item.carModel

            binding.carYearTextView.text = item.carYear
            binding.bookingNumberTextView.text = item.bookingNo

            // LocalDate.parse expects ISO yyyy-MM-dd text. Any failure, including a null date,
            // becomes null so the card still renders. The month name in the dd MMM yyyy pattern
            // follows the default locale.
            var pickupDate = try {
                LocalDate.parse(item.pickupDate).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

            } catch (e: Exception) {
                null
            }
            var dropOffDate = try {
                LocalDate.parse(item.dropOffDate).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
            } catch (e: Exception) {
                null
            }

            // Built as pickup, space, dash, space, drop-off, and the dash appears only when the
            // drop-off is non-empty. With only a pickup date the text ends in two spaces, and if
            // neither date parses it is just two spaces.
            binding.pickupDateAndDropOffDateTextView.text = (pickupDate
                ?: "") + " " + (dropOffDate.takeIf { !it.isNullOrEmpty() }?.let { "-" }
                    ?: "") + " " + (dropOffDate ?: "")
            binding.durationTextView.text =
                "${item.numberOfDays} ${binding.durationTextView.context.getString(R.string.days_symbol)}"

            binding.branchNameTextView.text = item.branchName


            // Shown only for online payments that carry a non-empty message.
            binding.paymentStatusMessageTextView.isVisible =
                item.paymentStatusMessage.isNullOrEmpty().not() && item.paymentMethod == PaymentMethod.Online
            binding.paymentStatusMessageTextView.text = item.paymentStatusMessage

            // For rent-to-own rentals the amount is the sum of installments marked Paid or
            // NotCollected. For example, 500 Paid, 500 NotCollected and 500 with another status
            // give 1000. Null installments give null, which is shown as a dash, while an empty
            // list sums to 0. Other rentals use paidAmount.
            val paymentAmount: Double? = if (item.isRentToOwn == true)
                item.installments?.filter {
                    it.status == InstallmentStatus.Paid || it.status == InstallmentStatus.NotCollected
                }?.sumOf { it.amount }
            else item.paidAmount

            binding.paidAmountTextView.text = binding.root.context.getString(
                R.string.standard_sar_value,
                paymentAmount?.toNumberFormatted() ?: "-"
            )
            // The listener is replaced on every bind, so a reused card reports its current item.
            binding.root.setOnClickListener {
                onItemClick(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalViewHolder {
        val binding = ItemRentalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RentalViewHolder, position: Int) {
        // getItem returns null for placeholder positions that are not loaded yet, and those are
        // left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == null -> R.layout.item_car_card_place_holder
            else -> R.layout.item_rental_card
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RentalView>() {
            override fun areItemsTheSame(oldItem: RentalView, newItem: RentalView): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RentalView, newItem: RentalView): Boolean {
                return oldItem.id == newItem.id
            }
        }

    }
}
