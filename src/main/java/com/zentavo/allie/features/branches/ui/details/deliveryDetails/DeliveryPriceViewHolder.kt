/*
 * Binds one delivery price row. It places a distance range and a delivery and handover price into
 * HTML string resources, then shows the range in one text view and both prices, joined with " - ",
 * in another.
 */
package com.zentavo.allie.features.branches.ui.details.deliveryDetails

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchDetailsDeliveryPriceListItemBinding
import com.zentavo.allie.features.branches.domain.DeliveryPrice
import com.zentavo.base.utils.toNumberFormatted

class DeliveryPriceViewHolder(
    private val binding: BranchDetailsDeliveryPriceListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DeliveryPrice) {

        // A null price is shown as empty text.
        val deliveryFeesString = HtmlCompat.fromHtml(
            binding.root.context.getString(R.string.branch_details_delivery_price, item.deliveryPrice?.toNumberFormatted()?.toString().orEmpty()),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )

        // The handover price follows the same rule as the delivery price, turning null into an
        // empty argument.
        val handoverString = HtmlCompat.fromHtml(
            binding.root.context.getString(R.string.branch_details_handover_price, item.handoverPrice?.toNumberFormatted()?.toString().orEmpty()),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )

        // Both ends go through toInt(), which drops any fraction (5.9 becomes 5), and a null end
        // becomes empty text.
        binding.kilometersRangeTextView.text = HtmlCompat.fromHtml(
            binding.root.context.getString(R.string.branch_details_kilometers_range, item.from?.toInt()?.toString().orEmpty(), item.to?.toInt()?.toString().orEmpty()),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
        // Concatenating the parsed strings keeps their HTML styling.
        binding.deliveryPriceTextView.text = TextUtils.concat(deliveryFeesString, " - ", handoverString)
    }
}
