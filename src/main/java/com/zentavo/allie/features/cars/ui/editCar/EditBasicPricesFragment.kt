/*
 * Edits a car's daily, weekly and monthly prices as a child of EditCarFragment, sharing its
 * viewModel. EditCarFragment.setupInputsValidation gets the three inputs and two callbacks: one
 * sets isPricesDataValid, the other copies one input into carEdit. Observing carProfile fills the
 * inputs with stored prices.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.databinding.EditCarBasicPricesFragmentBinding
import com.zentavo.allie.features.cars.domain.PropertyType

class EditBasicPricesFragment : Fragment() {
    /**
     * Lazy so the parent is read only once attached; the cast fails unless the parent is an
     * EditCarFragment.
     */
    private val viewModel by lazy { (requireParentFragment() as EditCarFragment).viewModel }
    private var binding: EditCarBasicPricesFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the kept binding returns the same view tree, with whatever text it already
        // holds.
        return if (binding != null) {
            binding?.root
        } else {
            binding = EditCarBasicPricesFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // List order fixes the indexes in collectEnteredValues: 0 daily, 1 weekly, 2 monthly.
        val editCarInputViews = listOf(
            binding?.dailyPriceInputView,
            binding?.weeklyPriceInputView,
            binding?.monthlyPriceInputView
        )

        // Valid only when every input has no error and its trimmed text parses as a number: " 12.5
        // " passes, a blank or "12a" fails.
        EditCarFragment.setupInputsValidation(editCarInputViews, true, isAllDataValid = {
            viewModel.isPricesDataValid.value = !editCarInputViews.any {
                (it?.errorMessage != null || it?.inputEditText?.text.toString()
                    .trim().toDoubleOrNull() == null)
            }
        }, collectEnteredValues = {  editCarInputViewIndex: Int ->
            val editCarInputView = editCarInputViews.getOrNull(index = editCarInputViewIndex)

            val isInputValid = editCarInputView?.errorMessage.isNullOrEmpty()
            val inputValue = editCarInputView?.inputEditText?.text.toString().trim().toDoubleOrNull()

            when (editCarInputViewIndex) {
                // An input showing an error stores null rather than its parsed value.
                0 -> viewModel.carEdit?.dailyPrice = if (isInputValid) inputValue else null
                1 -> viewModel.carEdit?.weeklyPrice = if (isInputValid) inputValue else null
                2 -> {
                    viewModel.carEdit?.monthlyPrice = if (isInputValid) inputValue else null
                    // The monthly value is also published to the view model's monthlyPrice.
                    viewModel.monthlyPrice.value = if (isInputValid) inputValue else null
                }
            }
        }, requireContext())

        // A missing price type, or null carPrices, passes null to setInputValue.
        viewModel.carProfile.observe(viewLifecycleOwner) { carProfile ->
            binding?.dailyPriceInputView?.setInputValue(
                carProfile.carPrices?.find { it.type == PropertyType.DailyPrice }?.value
            )
            binding?.weeklyPriceInputView?.setInputValue(
                carProfile.carPrices?.find { it.type == PropertyType.WeeklyPrice }?.value
            )
            binding?.monthlyPriceInputView?.setInputValue(
                carProfile.carPrices?.find { it.type == PropertyType.MonthlyPrice }?.value
            )
        }
    }
}
