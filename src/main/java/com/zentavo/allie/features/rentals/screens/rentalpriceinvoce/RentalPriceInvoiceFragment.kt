/*
 * A bottom sheet that shows a rental's price breakdown from its navigation arguments. It lets the
 * user attach an invoice image and, after a confirmation dialog, send the typed grand total with
 * the rental price id through the view model. A picked image goes through activityResultLauncher,
 * is shown in invoiceImageView, and is stored base64-encoded with viewModel.setImage; the send
 * check later reads it from viewModel.image. When invoiceSuccess emits, the sheet dismisses itself
 * and sets a true flag on the previous back stack entry.
 */
package com.zentavo.allie.features.rentals.screens.rentalpriceinvoce

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentRentalPriceInvoiceBinding
import com.zentavo.allie.features.branches.ui.confirmAction.ConfirmActionDialogFragment
import com.zentavo.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.base.utils.convertToBase64
import com.zentavo.base.utils.isNull
import com.zentavo.base.utils.setupFullHeight
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

class RentalPriceInvoiceFragment : BaseBottomSheetDialogFragment<RentalPriceInvoiceViewModel>() {

    companion object {
        /**
         * Key under which true is written into the previous back stack entry's saved state handle
         * once the invoice is sent.
         */
        const val RESULT_KEY_INVOICE_SUCCESS_OK = "result_invoice_success_ok"
    }

    var binding: FragmentRentalPriceInvoiceBinding? = null
    private val args: RentalPriceInvoiceFragmentArgs by navArgs()
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * the Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val resultData = it.data
                    // Only a result that carries a URI updates the screen; the base64 form kept in
                    // the view model is what makes viewModel.image non-null for the send check.
                    resultData?.data?.let { uri ->
                        Picasso.get().load(uri).into(binding?.invoiceImageView)
                        viewModel?.setImage(uri.convertToBase64()!!)
                    }

                }
                // The picker's own error code; its message is read from the returned intent.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(context, ImagePicker.getError(it.data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field and never cleared, so a recreated view returns the same
        // root instead of inflating a new layout.
        return if (binding == null) {
            binding = FragmentRentalPriceInvoiceBinding.inflate(inflater, container, false);
            binding!!.root
        } else {
            binding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Crops, caps the result at 1080 by 1080 and lets the user choose camera or gallery; the
        // built intent is handed to activityResultLauncher so the result reaches the callback
        // above.
        fun pickImageFromGalleryOrTakePicture() {
            ImagePicker.with(requireActivity())
                .crop()                //Crop image(Optional)
                .maxResultSize(
                    1080,
                    1080,
                    true
                )    //Final image resolution will be less than 1080 x 1080(Optional)
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    activityResultLauncher.launch(it)
                }
        }

        //region init views data
        binding?.apply {
            //setup bottom sheet views
            val value = args.rentPriceDetails
            // Each amount is shown as given, followed by the currency label; for example a
            // priceBeforeTax of 100 becomes "100 " plus that label, and a VAT percentage of 15
            // gives the VAT label followed by "15%".
            totalTextView.text = "${value.priceBeforeTax} ${getString(R.string.label_sar)}"
            vatTitleTextView.text =
                "${getString(R.string.price_vat_label)} ${value.valueAddedTaxPercentage}%"
            vatValueTextView.text = "${value.taxValue} ${getString(R.string.label_sar)}"
            grandTotalTextView.text = "${value.totalPrice} ${getString(R.string.label_sar)}"
        }

        //endregion
        //region observers
        viewModel.invoiceSuccess.observe(viewLifecycleOwner) {
            // The sheet is dismissed before the flag is set; if there is no previous back stack
            // entry, the safe call skips it and no flag is written.
            this@RentalPriceInvoiceFragment.dismiss()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                RESULT_KEY_INVOICE_SUCCESS_OK,
                true
            )

        }
        //endregion
        //region set listeners
        binding?.sendButton?.setOnClickListener {
            // The toast appears only when the grand total field has text and no image has been
            // picked; with "500" and no image it blocks, while an empty field goes on to
            // confirmation even without an image.
            if (binding?.grandTotalEditText?.text.toString().trim().isNotEmpty() && viewModel.image.value.isNull()) {
                Toast.makeText(
                    context,
                    getString(R.string.please_provice_invoice),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (childFragmentManager.findFragmentByTag("ConfirmActionDialogFragment") == null) {
                // The tag lookup keeps repeated taps from stacking a second confirmation dialog.
                val title = getString(R.string.branch_confirm_status_change_title)
                // The pending-extension flag from the navigation arguments only changes the
                // confirmation text.
                val description = if (args.hasPendingExtension) {
                    getString(R.string.invoicing_with_pending_extension_confirmation_message)
                } else {
                    getString(R.string.invoicing_confirmation_message)
                }
                val okButton = getString(R.string.branch_status_change_confirm)
                val cancelButton = getString(R.string.branch_status_change_cancel)
                ConfirmActionDialogFragment(
                    title = title,
                    subtitle = description,
                    confirmButtonText = okButton,
                    cancelButtonText = cancelButton,
                    onConfirmButtonClicked = {
                        viewModel?.sendData(
                            binding?.grandTotalEditText?.text.toString().trim().toDoubleOrNull(),
                            args.rentPriceDetails.id
                        )
                    }
                ).show(
                    childFragmentManager,
                    "ConfirmActionDialogFragment"
                )
            }
        }
        binding?.imageContainer?.setOnClickListener {
            pickImageFromGalleryOrTakePicture()
        }
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

        //endregion


    }

    /**
     * The dialog is configured in its show listener because the full-height setup and the sheet
     * behavior are applied to the BottomSheetDialog once it is displayed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            (it as BottomSheetDialog).run {
                setupFullHeight(requireActivity())
                with(behavior) {
                    // With dragging off, the sheet cannot be swiped down, so closeImageView and a
                    // successful send are the sheet's own ways to close.
                    isDraggable = false
                }

            }
        }
        return dialog
    }
}
