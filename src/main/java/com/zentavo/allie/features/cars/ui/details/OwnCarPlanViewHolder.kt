/*
 * Renders one installment plan card: the month count through the own_car_month string, the
 * installment formatted by toNumberFormatted, and a colour set picked from isActive.
 */
package com.zentavo.allie.features.cars.ui.details

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.OwnCarPlanListItemBinding
import com.zentavo.allie.features.cars.domain.OwnCarPlan
import com.zentavo.base.utils.toNumberFormatted

class OwnCarPlanViewHolder(private val binding: OwnCarPlanListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(ownCarPlan: OwnCarPlan) {
        binding.noOfMonthsTextView.text = binding.root.context.getString(
            R.string.own_car_month,
            ownCarPlan.noOfMonths.toString()
        )
        // A null monthlyInstallment sets null text, so the installment shows as empty.
        binding.monthlyInstallmentTextView.text = ownCarPlan.monthlyInstallment?.toNumberFormatted()

        // isActive is nullable, so == true sends null down the inactive branch like false.
        if (ownCarPlan.isActive == true) {
            // Each branch sets the card and all three text colours, so a recycled card never keeps
            // the other state's colours.
            binding.root.setCardBackgroundColor(Color.parseColor("#FA9C3F"))

            binding.noOfMonthsTextView.setTextColor(Color.parseColor("#FFFFFF"))
            binding.monthlyInstallmentTextView.setTextColor(Color.parseColor("#FFFFFF"))
            binding.sarPerMonthLabelTextView.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.root.setCardBackgroundColor(Color.parseColor("#E8E8E8"))

            binding.noOfMonthsTextView.setTextColor(Color.parseColor("#A7A7A7"))
            binding.monthlyInstallmentTextView.setTextColor(Color.parseColor("#A7A7A7"))
            binding.sarPerMonthLabelTextView.setTextColor(Color.parseColor("#A7A7A7"))
        }
    }
}
