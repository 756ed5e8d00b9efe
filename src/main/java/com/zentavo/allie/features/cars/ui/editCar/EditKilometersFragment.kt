/*
 * Edits a car's kilometer settings inside a parent EditCarFragment: an allowed-kilometers limit
 * with an extra-kilometer cost, or unlimited mode that is either free or charged per day. It takes
 * the parent's view model, fills the inputs from the observed carProfile, and writes every switch,
 * click and text change into viewModel.carEdit. After each change validateInputs recomputes one
 * flag, isKilometerDataValid, on the view model. The binding survives view recreation, so
 * listeners are set again in each onViewCreated while the text watchers are attached once.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zentavo.allie.R
import com.zentavo.allie.databinding.EditCarKilometersFragmentBinding
import com.zentavo.allie.features.cars.domain.PropertyType
import com.zentavo.base.utils.toNumberFormatted

class EditKilometersFragment : Fragment() {
    /**
     * Resolved lazily on first use; the fragment must be a child of EditCarFragment, or the cast
     * throws.
     */
    private val viewModel by lazy { (requireParentFragment() as EditCarFragment).viewModel }

    /**
     * Never cleared, so later onCreateView calls return the same view tree.
     */
    private var binding: EditCarKilometersFragmentBinding? = null
    private var textWatchersAdded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the inflated binding keeps the existing views, along with the watchers already
        // attached to them, when the fragment's view is recreated.
        return if (binding != null) {
            binding?.root
        } else {
            binding = EditCarKilometersFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each kilometer input takes the first entry of its PropertyType, and a missing list or
        // entry passes null to setInputValue.
        viewModel.carProfile.observe(viewLifecycleOwner) { carProfile ->
            binding?.allowedKilometersInputView?.setInputValue(carProfile.kilometers?.firstOrNull { it.type == PropertyType.AllowedKilometers }?.value)
            binding?.additionalKiloPriceInputView?.setInputValue(carProfile.kilometers?.firstOrNull { it.type == PropertyType.AdditionalKilometerCost }?.value)
            binding?.unlimitedKiloPriceInputView?.setInputValue(carProfile.unlimitedFeePerDay?.toNumberFormatted())
            // The change listener below runs only when the checked state actually changes, and it
            // is what toggles the two layouts.
            binding?.isUnlimitedKilometerSwitch?.isChecked = carProfile.isUnlimited == true
            // performClick runs the click listeners below, so a profile update sets
            // carEdit.isUnlimitedFree, the backgrounds and validation just as a tap would.
            if(carProfile.isUnlimitedFree == true) {
                binding?.unlimitedFreeTextView?.performClick()
            } else {
                binding?.unlimitedFeesTextView?.performClick()
            }
        }

        // Limited mode shows allowedKilometersLayout, and unlimited mode shows
        // unlimitedKiloPriceLayout instead.
        binding?.isUnlimitedKilometerSwitch?.setOnCheckedChangeListener { _, isUnlimited ->
            viewModel.carEdit?.isUnlimited = isUnlimited
            binding?.allowedKilometersLayout?.isVisible = isUnlimited.not()
            binding?.unlimitedKiloPriceLayout?.isVisible = isUnlimited
            validateInputs()
        }
        binding?.unlimitedFreeTextView?.setOnClickListener {
            viewModel.carEdit?.isUnlimitedFree = true
            setUnlimitedFreeTextViewSelected()
            validateInputs()
        }
        binding?.unlimitedFeesTextView?.setOnClickListener {
            viewModel.carEdit?.isUnlimitedFree = false
            setUnlimitedFeesTextViewSelected()
            validateInputs()

        }
        // The text watchers stay on the retained binding, so they are added only once.
        if (textWatchersAdded) return
        textWatchersAdded = true
        binding?.allowedKilometersInputView?.getInputEditText()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text that does not parse stores null. For example, " 150 " becomes 150.0, while
                // blank or "12a" becomes null.
                viewModel.carEdit?.allowedKilometers = s.toString().trim().toDoubleOrNull()
                validateInputs()
            }
        })
        binding?.additionalKiloPriceInputView?.getInputEditText()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.carEdit?.additionalKilometerCost = s.toString().trim().toDoubleOrNull()
                validateInputs()
            }
        })
        binding?.unlimitedKiloPriceInputView?.getInputEditText()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.carEdit?.unlimitedFeePerDay = s.toString().trim().toDoubleOrNull()
                validateInputs()
            }
        })
    }

    private fun setUnlimitedFreeTextViewSelected() {
        binding?.unlimitedFreeTextView?.setBackgroundResource(R.drawable.bg_selected_unlimited_kilo_price)
        binding?.unlimitedFeesTextView?.setBackgroundResource(R.drawable.bg_corners_13_grey_light)
        // In free mode the per-day fee input is hidden, and validateInputs accepts the data
        // without reading it.
        binding?.unlimitedKiloPriceInputView?.isGone = true
    }

    private fun setUnlimitedFeesTextViewSelected() {
        binding?.unlimitedFeesTextView?.setBackgroundResource(R.drawable.bg_selected_unlimited_kilo_price)
        binding?.unlimitedFreeTextView?.setBackgroundResource(R.drawable.bg_corners_13_grey_light)
        // In fee mode the input shows again, and validateInputs requires a value in it.
        binding?.unlimitedKiloPriceInputView?.isVisible = true
    }

    /**
     * Checks only the field that matters for the current mode, reading the text from the views
     * rather than from carEdit. A null carEdit falls to the limited branch, and allowed kilometers
     * has no check here.
     */
    private fun validateInputs() {
        val car = viewModel.carEdit
        val isValid = if(car?.isUnlimited == true) {
            if (car.isUnlimitedFree == true) {
                true
            } else {
                val unlimitedKiloPrice = binding?.unlimitedKiloPriceInputView?.getInputEditText()?.text.toString().trim().toDoubleOrNull()
                // A blank fee gets the required error. A number of 999999.99 or more gets the
                // limit error, so 999999.98 passes and 999999.99 fails.
                if (binding?.unlimitedKiloPriceInputView?.getInputEditText()?.text?.trim().isNullOrEmpty()) {
                    binding?.unlimitedKiloPriceInputView?.setErrorMessage(getString(R.string.car_edit_validation_field_is_required))
                    false
                } else if (unlimitedKiloPrice != null && unlimitedKiloPrice >= 999999.99) {
                    binding?.unlimitedKiloPriceInputView?.setErrorMessage(getString(R.string.car_edit_validation_price_max_limit))
                    false
                } else {
                    binding?.unlimitedKiloPriceInputView?.setErrorMessage(null)
                    true
                }
            }
        } else {
            // A blank extra-kilometer cost parses to null and passes, so this field is optional,
            // and only values of 999999.99 or more fail.
            val additionalKiloPrice = binding?.additionalKiloPriceInputView?.getInputEditText()?.text.toString().trim().toDoubleOrNull()
            if (additionalKiloPrice != null && additionalKiloPrice >= 999999.99) {
                binding?.additionalKiloPriceInputView?.setErrorMessage(getString(R.string.car_edit_validation_price_max_limit))
                false
            } else {
                binding?.additionalKiloPriceInputView?.setErrorMessage(null)
                true
            }
        }
        // This is the single validity flag for this page, overwritten after every edit and every
        // profile update.
        viewModel.isKilometerDataValid.value = isValid
    }


}
