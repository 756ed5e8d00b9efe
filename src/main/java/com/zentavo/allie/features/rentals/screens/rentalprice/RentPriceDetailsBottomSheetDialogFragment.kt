/*
 * Shows a full-height bottom sheet that breaks down a rental's price, built from the
 * CarRentPriceDetailsView passed in as a navigation argument. onCreateView inflates the view
 * binding, and onViewCreated fills every row from that one argument. Whether rentPlan is present
 * decides the mode: with a plan, the rent-plan rows and the ownCar* amounts are shown; without
 * one, the per-day rows and the standard amounts are shown. Flags for wallet and installment data
 * pick which closing rows appear, and private helpers handle the coupon row, the payment status
 * icon and the extras section. onCreateDialog changes the sheet when it is shown, and
 * onDestroyView clears the binding.
 */
package com.zentavo.allie.features.rentals.screens.rentalprice

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentRentPriceDetailsBottomSheetDialogBinding
import com.zentavo.allie.features.rentals.module.view.CarRentPriceDetailsView
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.base.utils.LocaleHelper
import com.zentavo.base.utils.setupFullHeight
import com.zentavo.base.utils.toNumberFormatted
import com.google.android.material.bottomsheet.BottomSheetDialog

class RentPriceDetailsBottomSheetDialogFragment : BaseBottomSheetDialogFragment<RentPriceDetailsViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses safe calls, so writes
     * made while it is null do nothing.
     */
    private var binding: FragmentRentPriceDetailsBottomSheetDialogBinding? = null
    /**
     * Read lazily from the fragment's arguments the first time onViewCreated uses it.
     */
    private val args: RentPriceDetailsBottomSheetDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. onDestroyView nulls it, so each new view
        // lifecycle inflates again. attachToRoot is false because the fragment returns the root
        // and the framework attaches it.
        binding ?: run {
            binding = FragmentRentPriceDetailsBottomSheetDialogBinding.inflate(
                inflater, container, false
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val carRentPriceDetailsView = args.carRentPriceDetailsView

        // Both conditions must hold. A null amount or 0.0 keeps the wallet row hidden, and any
        // positive amount such as 12.5 shows it.
        val isWalletVisible = carRentPriceDetailsView.walletAmount != null
                && carRentPriceDetailsView.walletAmount > 0.0
        // All four installment fields must be non-null. If any one is missing, the installment
        // rows stay hidden and the deserved-amount row shows instead.
        val isInstallmentsDetailsVisible = carRentPriceDetailsView.totalInstallments != null
                && carRentPriceDetailsView.totalCompletedInstallments != null
                && carRentPriceDetailsView.installmentsTotalPaidAmount != null
                && carRentPriceDetailsView.installmentsTotalRemainingDueAmount != null

        // This single flag switches most of the sheet between rent-plan mode and daily-price mode.
        val isRentPlanTitlesVisible = carRentPriceDetailsView.rentPlan != null

        // Rent Plans Data
        binding?.firstPaymentTextView?.text = getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.rentPlan?.firstPayment?.toNumberFormatted()
        )
        // The plan texts are set even when rentPlan is null, and this flag then hides their
        // layouts.
        binding?.firstPaymentLayout?.isVisible = isRentPlanTitlesVisible

        binding?.finalInstallmentTextView?.text = getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.rentPlan?.finalInstallment?.toNumberFormatted()
        )
        binding?.finalInstallmentLayout?.isVisible = isRentPlanTitlesVisible

        binding?.monthlyInstallmentTextView?.text = getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.rentPlan?.monthlyInstallment?.toNumberFormatted()
        )
        binding?.monthlyInstallmentLayout?.isVisible = isRentPlanTitlesVisible

        binding?.noOfMonthsTextView?.text = getString(
            R.string.month,
            carRentPriceDetailsView.rentPlan?.duration.toString()
        )
        binding?.noOfMonthsLayout?.isVisible = isRentPlanTitlesVisible

        //Total Details Titles
        binding?.pricePerDayValueTextView?.text =
            getString(R.string.standard_sar_value, carRentPriceDetailsView.dailyPrice)
        // Shown as the inverse of the rent-plan flag, so only one of the two groups of rows is
        // visible at a time.
        binding?.pricePerDayLinearLayout?.isVisible = !isRentPlanTitlesVisible

        // The day count is appended in parentheses to the localized title, for example "title ( 3
        // )".
        binding?.totalDaysTitleTextView?.text =
            getString(R.string.price_total_days) + " ( ${carRentPriceDetailsView.numberOfDays} )"
        binding?.totalDaysValueTextView?.text =
            getString(R.string.standard_sar_value, carRentPriceDetailsView.priceBeforeDiscount)
        binding?.totalDaysLinearLayout?.isVisible = !isRentPlanTitlesVisible

        // The discount row depends only on discountValue having non-blank text. The type and
        // percentage only affect its title, for example "label ( type ) 10%".
        binding?.discountLinearLayout?.isVisible =
            carRentPriceDetailsView.discountValue.isNullOrBlank().not()
        binding?.discountTitleTextView?.text =
            (getString(R.string.price_discount_label) + " ( ${carRentPriceDetailsView.discountType} ) "
                    + carRentPriceDetailsView.discountPercentage + "%")
        binding?.discountValueTextView?.text = carRentPriceDetailsView.discountValue
        // Coupon rows and their error indicators are handled together in setCouponDataViews.
        setCouponDataViews(
            carRentPriceDetailsView.couponTitle,
            carRentPriceDetailsView.couponPriceDiscount,
            carRentPriceDetailsView.couponErrorMessage
        )


        // In rent-plan mode the numeric ownCarPriceBeforeInsurance is run through
        // toNumberFormatted. Otherwise priceBeforeInsurance goes into the format string as it is.
        binding?.basicTotalTextView?.text = if (isRentPlanTitlesVisible) getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.ownCarPriceBeforeInsurance?.toNumberFormatted(),
        )
        else getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.priceBeforeInsurance
        )
        // A null insuranceIncluded counts as not included.
        binding?.insuranceLinearLayout?.isVisible =
            carRentPriceDetailsView.insuranceIncluded ?: false
        binding?.insuranceValueTextView?.text =
            getString(R.string.standard_sar_value, carRentPriceDetailsView.insuranceValue)

        binding?.deliveryLinearLayout?.isVisible = carRentPriceDetailsView.isDeliveryServiceEnabled
        binding?.deliveryValueTextView?.text = carRentPriceDetailsView.totalDeliveryPrice
        // Only "two_ways" and "one_way" produce a subtitle; any other value, including null,
        // leaves it empty.
        binding?.deliverySubTitleTextView?.text = carRentPriceDetailsView.deliveryType.getDeliverySubTitle()

        binding?.handoverAnotherCityLinearLayout?.isVisible =
            carRentPriceDetailsView.handoverAnotherCity
        binding?.handoverCityNameTextView?.text = carRentPriceDetailsView.dropOffCityName
        binding?.handoverValueTextView?.text = carRentPriceDetailsView.handoverAnotherCityPrice

        // The grand total row appears when either wallet or installment data exist. The
        // deserved-amount row is hidden exactly when the installment rows are shown.
        binding?.grandTotalLinearLayout?.isVisible =
            isInstallmentsDetailsVisible || isWalletVisible
        binding?.deservedAmountLinearLayout?.isVisible =
            !isInstallmentsDetailsVisible
        binding?.walletPaymentLinearLayout?.isVisible =
            isWalletVisible
        binding?.installmentsCompletedPaymentsLinearLayout?.isVisible =
            isInstallmentsDetailsVisible
        binding?.installmentsTotalRemainingDueAmountLinearLayout?.isVisible =
            isInstallmentsDetailsVisible

        // The status message row is shown only for a non-empty message. orEmpty below keeps a null
        // message from being passed as text.
        binding?.paymentStatusMessageTextView?.isVisible =
            carRentPriceDetailsView.paymentStatusMessage.isNullOrEmpty().not()

        binding?.paymentStatusMessageTextView?.text = carRentPriceDetailsView.paymentStatusMessage.orEmpty()
        // The same color resource sets both the text color and the background tint. The context is
        // taken from the status text view itself.
        carRentPriceDetailsView.paymentStatusMessageResId?.let {
            binding?.paymentStatusMessageTextView?.setTextColor(
                ContextCompat.getColor(
                    binding?.paymentStatusMessageTextView?.context!!,
                    it
                )
            )
            binding?.paymentStatusMessageTextView?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding?.paymentStatusMessageTextView?.context!!, it)
            )
        }

        // paymentStatusResId is loaded as a drawable and placed on the side chosen by the current
        // language.
        carRentPriceDetailsView.paymentStatusResId?.let {
            setPaymentStatusIcon(binding?.paymentStatusMessageTextView, it)
        }

        // A null or empty list hides the recycler. Otherwise a new ExtraServicesPriceAdapter gets
        // the list before it is attached.
        val extrasList = carRentPriceDetailsView.extraServiceItemViewList
        val rvCarMedia = binding?.extraServiceRecyclerView
        if (extrasList.isNullOrEmpty()) {
            rvCarMedia?.visibility = View.GONE
        } else {
            rvCarMedia?.let {
                val adapter = ExtraServicesPriceAdapter()
                adapter.submitList(carRentPriceDetailsView.extraServiceItemViewList)
                it.adapter = adapter
            }
            binding?.extraServiceRecyclerView?.visibility = View.VISIBLE
        }

        // The extras fee, total, VAT and grand total rows follow the same mode split as the basic
        // total.
        binding?.totalExtrasFeesTextView?.text = if (isRentPlanTitlesVisible) getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.ownCarAddsPrice?.toNumberFormatted()
        )
        else getString(R.string.standard_sar_value, carRentPriceDetailsView.addsPrice)
        binding?.totalTextView?.text = if (isRentPlanTitlesVisible) getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.ownCarPriceBeforeTax?.toNumberFormatted()
        )
        else getString(R.string.standard_sar_value, carRentPriceDetailsView.priceBeforeTax)
        // The "-" is prepended to the formatted amount inside the format argument, so the wallet
        // amount reads as a deduction, for example "-50".
        binding?.walletPaymentValueTextView?.text = getString(
            R.string.standard_sar_value,
            "-" + carRentPriceDetailsView.walletAmount?.toNumberFormatted()
        )
        binding?.deservedAmountTextView?.text = getString(
            R.string.standard_sar_value,
            carRentPriceDetailsView.totalAmountDue?.toNumberFormatted().toString()
        )
        // Shows paid installments against the total in parentheses, for example "(2/6)".
        binding?.installmentsCompletedPaymentsTextView?.text =
            getString(R.string.completed_payments) + " (" + carRentPriceDetailsView.totalCompletedInstallments + "/" + carRentPriceDetailsView.totalInstallments + ")"
        binding?.installmentsCompletedPaymentsAmountTextView?.text =
            getString(
                R.string.standard_sar_value,
                carRentPriceDetailsView.installmentsTotalPaidAmount?.toNumberFormatted()
            )
        binding?.installmentsTotalRemainingDueAmountTextView?.text =
            getString(
                R.string.standard_sar_value,
                carRentPriceDetailsView.installmentsTotalRemainingDueAmount?.toNumberFormatted()
            )

        // setExtraServicesVisibility decides whether the extras section is shown.
        binding?.extraServicesLinearLayout?.isVisible =
            setExtraServicesVisibility(carRentPriceDetailsView)
        // The percentage is appended after the localized label, for example "label 15%".
        binding?.vatTitleTextView?.text =
            getString(R.string.price_vat_label) + " " + carRentPriceDetailsView.valueAddedTaxPercentage + "%"
        binding?.vatValueTextView?.text =
            if (isRentPlanTitlesVisible)
                getString(
                    R.string.standard_sar_value,
                    carRentPriceDetailsView.ownCarTaxValue?.toNumberFormatted()
                )
            else
                getString(R.string.standard_sar_value, carRentPriceDetailsView.taxValue)

        // The total may use the Arabic decimal separator, which toDoubleOrNull can't parse
        binding?.grandTotalTextView?.text =
            if (isRentPlanTitlesVisible)
                // In daily mode, totalPrice is first normalized and parsed to a Double. If the
                // string cannot be parsed, null is passed to the format string instead of a
                // formatted number.
                getString(
                    R.string.standard_sar_value,
                    carRentPriceDetailsView.ownCarTotalPrice?.toNumberFormatted()
                )
            else
                getString(
                    R.string.standard_sar_value,
                    carRentPriceDetailsView.totalPrice?.replace("\u066b", ".")?.toDoubleOrNull()
                        ?.toNumberFormatted()
                )

        // Shown or hidden directly by the showTaxMessage flag.
        binding?.taxMessageTextView?.isVisible = carRentPriceDetailsView.showTaxMessage
        // The booking number row appears only when bookingNo is non-empty.
        binding?.bookingNumberLayout?.isVisible =
            carRentPriceDetailsView.bookingNo.isNullOrEmpty()
                .not()
        binding?.bookingNumberTextView?.text = carRentPriceDetailsView.bookingNo

        binding?.totalExtensionsLayout?.isVisible =
            carRentPriceDetailsView.totalExtensionsPrice != null && carRentPriceDetailsView.totalExtensionsPrice.toDouble() > 0
        binding?.totalExtensionsDaysTextView?.text =
            getString(R.string.extensions_total) + " ( ${carRentPriceDetailsView.totalExtensionsDays} )"
        binding?.totalExtensionsPriceTextView?.text =
            getString(
                R.string.standard_sar_value,
                carRentPriceDetailsView.totalExtensionsPrice?.toNumberFormatted()
            )

        // The close icon is the control inside the sheet that dismisses it.
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Places the same drawable on only one side of the text view. leftIcon and rightIcon each
     * return null for the side not used by the current language.
     */
    private fun setPaymentStatusIcon(
        paymentStatusMessageTextView: TextView?, fCMMessageType: Int
    ) {
        paymentStatusMessageTextView?.setCompoundDrawablesWithIntrinsicBounds(
            leftIcon(fCMMessageType),
            null,
            rightIcon(fCMMessageType),
            null
        )
    }

    /**
     * In English the icon goes on the left; for any other language this returns null.
     */
    private fun leftIcon(fCMMessageType: Int): Drawable? {
        return if (LocaleHelper.currentLanguage == ApplicationLanguage.ENGLISH) AppCompatResources.getDrawable(
            binding?.paymentStatusMessageTextView?.context!!, fCMMessageType
        )
        else null
    }

    /**
     * Mirror of leftIcon: for any language except English the icon goes on the right.
     */
    private fun rightIcon(fCMMessageType: Int): Drawable? {
        return if (LocaleHelper.currentLanguage == ApplicationLanguage.ENGLISH) null
        else AppCompatResources.getDrawable(
            binding?.paymentStatusMessageTextView?.context!!, fCMMessageType
        )
    }

    /**
     * The coupon row depends on the title, while the error indicators depend only on the error
     * message. An error can therefore show even when the coupon row is hidden.
     */
    private fun setCouponDataViews(
        couponTitle: String?,
        couponPriceDiscount: String?,
        couponErrorMessage: String?
    ) {
        // Inside run, visibility refers to couponDiscountLinearLayout itself.
        binding?.couponDiscountLinearLayout?.run {
            couponTitle.isNullOrBlank().not().let {
                if (it) {
                    binding?.couponDiscountTitleTextView?.text = couponTitle
                    binding?.couponDiscountValueTextView?.text = couponPriceDiscount
                    // A non-blank error message turns the coupon title red; otherwise it is black.
                    binding?.couponDiscountTitleTextView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (couponErrorMessage.isNullOrBlank().not()) R.color.primary_red
                            else R.color.primary_black
                        )
                    )
                    visibility = View.VISIBLE
                } else visibility = View.GONE

            }
        }
        // The two error views are shown or hidden together. The rectangle view also displays the
        // message text.
        if (couponErrorMessage.isNullOrBlank().not()) {
            binding?.icErrorCouponTriangle?.visibility = View.VISIBLE
            binding?.icErrorCouponRectangle?.visibility = View.VISIBLE
        } else {
            binding?.icErrorCouponTriangle?.visibility = View.GONE
            binding?.icErrorCouponRectangle?.visibility = View.GONE
        }
        binding?.icErrorCouponRectangle?.text = couponErrorMessage.orEmpty()
    }


    /**
     * Returns true only when addsPrice is non-null and at least one extra applies: insurance,
     * delivery, a non-empty extras list or handover in another city. If addsPrice is null this
     * returns false, even with delivery enabled.
     */
    private fun setExtraServicesVisibility(carRentPriceDetailsView: CarRentPriceDetailsView): Boolean {
        return carRentPriceDetailsView.addsPrice?.let {
            carRentPriceDetailsView.insuranceIncluded == true
                    || carRentPriceDetailsView.isDeliveryServiceEnabled
                    || !carRentPriceDetailsView.extraServiceItemViewList.isNullOrEmpty()
                    || carRentPriceDetailsView.handoverAnotherCity
        } ?: false
    }

    /**
     * An extension on the nullable delivery type so that onViewCreated can call it directly on the
     * field.
     */
    private fun String?.getDeliverySubTitle(): String {
        return when (this) {
            "two_ways" -> {
                getString(R.string.two_ways)
            }

            "one_way" -> {
                getString(R.string.one_way)
            }

            else -> {
                ""
            }
        }
    }


    /**
     * The show listener runs on each show of the dialog. It casts to BottomSheetDialog, sizes the
     * sheet to full height through setupFullHeight and turns off dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).apply {
                    setupFullHeight(requireActivity())
                    behavior.isDraggable = false
                }
            }
        }
    }


    /**
     * The binding is cleared before super, so no view references outlive the destroyed view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
