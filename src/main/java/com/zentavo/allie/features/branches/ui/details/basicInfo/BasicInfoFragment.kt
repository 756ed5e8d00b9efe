/*
 * Shows a branch's basic details, taken from a parcelable passed in the fragment arguments.
 * onCreateView inflates the layout once and keeps the binding. onViewCreated then reads the
 * BranchBasicInfo and copies its names, company, mobile number and payment methods into the bound
 * text views.
 */
package com.zentavo.allie.features.branches.ui.details.basicInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchDetailsBasicInfoFragmentBinding
import com.zentavo.allie.features.branches.domain.BranchBasicInfo
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod

class BasicInfoFragment : Fragment() {

    private var binding: BranchDetailsBasicInfoFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field, so if onCreateView runs again it returns the earlier
        // root instead of inflating a new one. attachToParent is false because the fragment
        // manager adds the view itself.
        return binding?.root ?: BranchDetailsBasicInfoFragmentBinding.inflate(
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

        // If there is no parcelable under basic_info, nothing below runs and the views keep
        // whatever the layout shows.
        val basicInfo: BranchBasicInfo? = arguments?.getParcelable("basic_info")
        if (basicInfo != null) {
            binding?.branchNameArTextView?.setText(basicInfo.namAr)
            binding?.branchNameEnTextView?.setText(basicInfo.nameEn)
            binding?.companyNameTextView?.setText(basicInfo.companyName)
            binding?.mobileNumberTextView?.setText(basicInfo.mobileNumber)

            val paymentMethods = basicInfo.paymentMethods

            // Each method maps to its label and the labels are joined with " + ", so [Cash,
            // Online] gives the cash label, " + ", then the online label. A null list passes null
            // to setText, which shows empty text.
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
