/*
 * Full-screen dialog where the user gives a star rating and an optional comment for the rental
 * named by the navigation argument. The rating bar switches the rate button on or off, and the
 * button sends the rounded rating and trimmed comment to the view model. When the view model
 * reports success, the dialog closes and stores true under RESULT_KEY_RATE_SUCCESS_OK in the
 * previous back stack entry's saved state, where that screen can read it.
 */
package com.zentavo.allie.features.rentals.screens.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.databinding.RateRentalDialogFragmentBinding
import com.zentavo.base.platform.BaseDialogFragment
import kotlin.math.roundToInt

class RateRentalDialogFragment : BaseDialogFragment<RateRentalViewModel>() {
    companion object {
        /**
         * The key under which the caller's savedStateHandle receives the success flag.
         */
        const val RESULT_KEY_RATE_SUCCESS_OK = "result_rate_success_ok"
    }

    private var binding: RateRentalDialogFragmentBinding? = null
    private val args: RateRentalDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RateRentalDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeImageView?.setOnClickListener {
            this.dismiss()
        }
        // The button is enabled only while the rating is above zero, so clearing the stars
        // disables it again.
        binding?.ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding?.rateButton?.isEnabled = rating > 0
        }
        binding?.rateButton?.setOnClickListener {
            // roundToInt rounds a half up, so a rating of 3.5 stars is sent as 4.
            val rate = binding?.ratingBar?.rating?.roundToInt()
            // Surrounding whitespace is dropped, so a comment typed as "  ok " is sent as "ok"; an
            // empty field gives an empty string.
            val comment = binding?.commentEditText?.text?.trim()?.toString()
            if (rate != null) {
                viewModel.rate(args.rentalId, rate, comment)
            }
        }
        viewModel.rateSuccess.observe(viewLifecycleOwner) {
            this.dismiss()
            // Report the successful rating back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY_RATE_SUCCESS_OK, true)
        }
    }

    override val isFullScreenDialog: Boolean
        get() = true
}
