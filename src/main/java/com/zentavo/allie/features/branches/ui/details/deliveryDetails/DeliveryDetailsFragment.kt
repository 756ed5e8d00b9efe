/*
 * Shows a branch's delivery settings, taken from a BranchDeliveryDetails parcelable in the
 * fragment arguments. onCreateView inflates the layout once and keeps the binding. onViewCreated
 * then styles two status badges, feeds the per-distance price list to a DeliveryPricesAdapter,
 * shows the fixed fee and joins the payment methods into one line. The adapter is created lazily
 * once per fragment instance and is attached to the RecyclerView again each time the view is set
 * up.
 */
package com.zentavo.allie.features.branches.ui.details.deliveryDetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchDetailsDeliveryDetailsFragmentBinding
import com.zentavo.allie.features.branches.domain.BranchDeliveryDetails
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.base.utils.toNumberFormatted

class DeliveryDetailsFragment : Fragment() {
    private val deliveryPricesAdapter: DeliveryPricesAdapter by lazy { DeliveryPricesAdapter() }

    private var binding: BranchDetailsDeliveryDetailsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the stored root when a binding already exists, so a second onCreateView call
        // reuses the same view tree.
        return binding?.root ?: BranchDetailsDeliveryDetailsFragmentBinding.inflate(
            inflater,
            container,
            false
        ).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val basicInfo: BranchDeliveryDetails? =
            arguments?.getParcelable("delivery_details")
        if (basicInfo != null) {

            // Only an explicit true counts as active; false and null both take the inactive text
            // and colours.
            if (basicInfo.canDeliver == true) {
                binding?.carDeliveryStatusTextView?.text = getString(R.string.branches_active)
                binding?.carDeliveryStatusTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                binding?.carDeliveryStatusTextView?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F4F8FB"))
            } else {
                binding?.carDeliveryStatusTextView?.text = getString(R.string.branches_inactive)
                binding?.carDeliveryStatusTextView?.setTextColor(Color.parseColor("#F85959"))
                binding?.carDeliveryStatusTextView?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFF2F2"))
            }

            // Uses the same badge rule as delivery, so a null canHandover also shows the inactive
            // state.
            if (basicInfo.canHandover == true) {
                binding?.carHandoverStatusTextView?.text = getString(R.string.branches_active)
                binding?.carHandoverStatusTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                binding?.carHandoverStatusTextView?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F4F8FB"))
            } else {
                binding?.carHandoverStatusTextView?.text = getString(R.string.branches_inactive)
                binding?.carHandoverStatusTextView?.setTextColor(Color.parseColor("#F85959"))
                binding?.carHandoverStatusTextView?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFF2F2"))
            }

            binding?.deliveryPricesRecyclerView?.adapter = deliveryPricesAdapter
            deliveryPricesAdapter.submitList(basicInfo.deliveryPrices)
            // Null and empty lists both count as no fees and hide the label and the list together,
            // while a single price entry makes both visible.
            val hasDeliveryFees = basicInfo.deliveryPrices.isNullOrEmpty()
                .not()
            binding?.deliveryFeesLabelTextView?.visibility =
                if (!hasDeliveryFees) View.GONE else View.VISIBLE
            binding?.deliveryPricesRecyclerView?.visibility =
                if (!hasDeliveryFees) View.GONE else View.VISIBLE

            // The fee is formatted first and then placed into the currency string resource; a null
            // fee passes null as the format argument.
            binding?.fixedDeliveryFeesTextView?.text =
                getString(R.string.standard_sar_value, basicInfo.fixedDeliveryFees?.toNumberFormatted())

            val paymentMethods = basicInfo.paymentMethods

            // Each PaymentMethod becomes its string resource and the labels are joined with " + ".
            // The when has no else branch, so it must cover every PaymentMethod value.
            binding?.paymentMethodTextView?.setText(
                paymentMethods?.joinToString(separator = " + ") { paymentMethod ->
                    when (paymentMethod) {
                        PaymentMethod.Cash -> {
                            getString(R.string.branch_details_cash)
                        }

                        PaymentMethod.Online -> {
                            getString(R.string.branch_details_online)

                        }
                    }
                }
            )
        }
    }
}
