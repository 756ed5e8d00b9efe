/*
 * Shows thirteen optional price inputs for rental packages from one to twenty-four months, inside
 * EditCarFragment and using that parent's view model. Once the view exists, the inputs are handed
 * to the parent's shared validation helper. That helper updates a flag saying whether every field
 * is error-free, and it writes each field's parsed number into the edited car at the field's
 * index. The car profile then fills all thirteen fields, and the monthly price stream writes to
 * the one-month field again whenever it emits.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.databinding.EditCarRentalPackagesFragmentBinding
import com.zentavo.allie.features.cars.domain.PropertyType
import com.zentavo.base.utils.toNumberFormatted
import com.zentavo.uikit.widget.EditCarInputView

class EditRentalPackagesFragment : Fragment() {
    /**
     * The cast means this fragment must be hosted inside EditCarFragment, or the first access
     * throws.
     */
    val viewModel by lazy { (requireParentFragment() as EditCarFragment).viewModel }
    private var binding: EditCarRentalPackagesFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Reuses a binding inflated on an earlier call, so the same input views and their contents
        // come back instead of a fresh layout.
        return binding?.root ?: run {
            binding = EditCarRentalPackagesFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position in this list is the index that collectEnteredValues uses in
        // rentalPackagesPrices, so index 0 is one month and index 12 is twenty-four months;
        // reordering it would put prices under the wrong packages.
        val inputs = listOf(
            binding?.oneMonthInputView,
            binding?.twoMonthsInputView,
            binding?.threeMonthsInputView,
            binding?.fourMonthsInputView,
            binding?.fiveMonthsInputView,
            binding?.sixMonthsInputView,
            binding?.sevenMonthsInputView,
            binding?.eightMonthsInputView,
            binding?.nineMonthsInputView,
            binding?.tenMonthsInputView,
            binding?.elevenMonthsInputView,
            binding?.twelveMonthsInputView,
            binding?.twentyFourMonthsInputView,
        )

        // The flag becomes true only when no input has an error message, and a null view counts as
        // error-free. Collecting dereferences carEdit with !!, so carEdit must be set before any
        // value is entered.
        EditCarFragment.setupInputsValidation(
            inputs,
            areAllInputsRequired = false,
            isAllDataValid = {
                viewModel.isPackagesDataValid.value =
                    inputs.all { it?.errorMessage == null }
            },
            collectEnteredValues = { index ->
                val inputView = inputs.getOrNull(index)
                viewModel.carEdit!!.rentalPackagesPrices[index] =
                    if (inputView?.errorMessage.isNullOrEmpty() && inputView != null) {
                        //no errors
                        inputView.inputEditText?.text?.trim().toString().toDoubleOrNull()
                    } else {
                        null
                    }
            },
            context = requireContext()
        )

        // The one-month field reads MonthlyPrice from carPrices, and the rest read from
        // packagePrices. A missing list or type passes null to setInputValue.
        viewModel.carProfile.observe(viewLifecycleOwner) {
            binding?.oneMonthInputView?.setInputValue(
                value = it.carPrices?.find { it.type == PropertyType.MonthlyPrice }?.value
            )
            binding?.twoMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.TwoMonthsPackage }?.value,
            )
            binding?.threeMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.ThreeMonthsPackage }?.value,
            )
            binding?.fourMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.FourMonthsPackage }?.value,
            )
            binding?.fiveMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.FiveMonthsPackage }?.value,
            )
            binding?.sixMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.SixMonthsPackage }?.value,
            )
            binding?.sevenMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.SevenMonthsPackage }?.value,
            )
            binding?.eightMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.EightMonthsPackage }?.value,
            )
            binding?.nineMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.NineMonthsPackage }?.value,
            )
            binding?.tenMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.TenMonthsPackage }?.value,
            )
            binding?.elevenMonthsInputView?.setInputValue(
                value = it.packagePrices?.find { it.type == PropertyType.ElevenMonthsPackage }?.value,
            )
            binding?.twelveMonthsInputView?.setInputValue(
                it.packagePrices?.find { it.type == PropertyType.TwelveMonthsPackage }?.value,
            )
            binding?.twentyFourMonthsInputView?.setInputValue(
                it.packagePrices?.find { it.type == PropertyType.TwentyFourMonthsPackage }?.value,
            )
        }

        // Writes the one-month field after the profile does, as a formatted string; a null price
        // passes null.
        viewModel.monthlyPrice.observe(viewLifecycleOwner) {
            binding?.oneMonthInputView?.setInputValue(
                it?.toNumberFormatted()
            )
        }
    }
}
