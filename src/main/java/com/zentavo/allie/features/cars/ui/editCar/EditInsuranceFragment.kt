/*
 * Lets the user edit a car's standard, full daily and full monthly insurance prices, writes each
 * parsed input into the parent view model's edit object and publishes whether the inputs are
 * valid. The carProfile LiveData fills the inputs. Text watchers and the full-insurance switch
 * push changes into carEdit and rerun validation. The binding outlives the fragment's view, so
 * onCreateView returns the same root and listeners are attached once. Validation reads the inputs'
 * current text rather than carEdit, and sets each input's error message as a side effect.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zentavo.allie.R
import com.zentavo.allie.databinding.EditCarInsuranceFragmentBinding
import com.zentavo.allie.features.cars.domain.CarProfile
import com.zentavo.allie.features.cars.domain.PropertyType

class EditInsuranceFragment : Fragment() {
    /**
     * Resolved lazily on first use, so the fragment must be attached under an EditCarFragment
     * parent; any other parent throws a ClassCastException.
     */
    private val viewModel by lazy { (requireParentFragment() as EditCarFragment).viewModel }
    /**
     * Never cleared when the view is destroyed, so a recreated view reuses the same inflated
     * hierarchy along with its text and listeners.
     */
    private var binding: EditCarInsuranceFragmentBinding? = null
    private var textWatchersAdded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val currentBinding = binding
        return if (currentBinding != null) {
            currentBinding.root
        } else {
            // Inflated only on the first call; attachToParent is false because the fragment
            // manager adds the returned view itself.
            binding = EditCarInsuranceFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each carProfile emission, including the one delivered when a recreated view observes
        // again, rebinds all three inputs and the switch.
        viewModel.carProfile.observe(viewLifecycleOwner) { carProfile ->
            bindProfile(carProfile)
        }

        // The text watchers stay on the retained binding, so they are added only once.
        if (textWatchersAdded) return
        textWatchersAdded = true
        binding?.standardInsuranceInputView?.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank or non-numeric text stores null. For example, " 12.5 " stores 12.5 and
                // "abc" stores null. Nothing is written while carEdit is null, but validation
                // still runs.
                viewModel.carEdit?.standardInsurance = s.toString().trim().toDoubleOrNull()
                validateInsuranceInputs()
            }
        })

        binding?.dailyInsuranceInputView?.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.carEdit?.fullDailyInsurance = s.toString().trim().toDoubleOrNull()
                validateInsuranceInputs()
            }
        })

        binding?.monthlyInsuranceInputView?.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.carEdit?.fullMonthlyInsurance = s.toString().trim().toDoubleOrNull()
                validateInsuranceInputs()
            }
        })

        // Set inside the one-time block as well, so when bindProfile actually changes isChecked,
        // the change also flows through this listener.
        binding?.isFullInsuranceSwitch?.setOnCheckedChangeListener { _, isChecked ->
            handleFullInsuranceChanged(isChecked)
        }
    }

    private fun bindProfile(profile: CarProfile) {
        // Each price takes the first entry of its type; a null insurancePrices list leaves all
        // three null.
        val stdInsurance = profile.insurancePrices?.firstOrNull { it.type == PropertyType.StandardInsurance }?.value
        val fullDailyInsurance = profile.insurancePrices?.firstOrNull { it.type == PropertyType.FullDailyInsurance }?.value
        val fullMonthlyInsurance = profile.insurancePrices?.firstOrNull { it.type == PropertyType.FullMonthlyInsurance }?.value

        binding?.standardInsuranceInputView?.setInputValue(stdInsurance)
        binding?.dailyInsuranceInputView?.setInputValue(fullDailyInsurance)
        binding?.monthlyInsuranceInputView?.setInputValue(fullMonthlyInsurance)

        // The switch follows only whether a non-empty full daily price exists; the monthly price
        // does not affect it.
        binding?.isFullInsuranceSwitch?.isChecked = !fullDailyInsurance.isNullOrEmpty()
    }

    private fun handleFullInsuranceChanged(isChecked: Boolean) {
        viewModel.carEdit?.isFullInsurance = isChecked
        // Hiding the full price layout leaves its inputs and carEdit's full prices as they are.
        binding?.fullInsurancePriceLayout?.isVisible = isChecked
        validateInsuranceInputs()
    }

    private fun isStandardInsuranceValid(): Boolean {
        val stdInsurance = binding?.standardInsuranceInputView?.inputEditText?.text?.toString()?.trim()?.toDoubleOrNull()
        val fullDailyInsurance = binding?.dailyInsuranceInputView?.inputEditText?.text?.toString()?.trim()?.toDoubleOrNull()
        // True when both the standard and full daily values are empty.
        val hasStdorFullDaily = stdInsurance == null && fullDailyInsurance == null
        val isStdInputNull = stdInsurance == null
        val isFullInsuranceChecked = binding?.isFullInsuranceSwitch?.isChecked == true
        // With full insurance on, a full daily price meets the requirement in place of a standard
        // one. For example, with the switch on, a blank standard price and a daily price of "40",
        // nothing is required.
        val isRequired = if (isFullInsuranceChecked) hasStdorFullDaily else isStdInputNull

        // Only required when the loaded profile is not rent-to-own
        if (isRequired && viewModel.carProfile.value?.let { it.isRentToOwn != true } == true) {
            // Reached only once a profile has loaded; while carProfile.value is null, the required
            // check is skipped and a blank price passes.
            binding?.standardInsuranceInputView?.errorMessage = getString(R.string.car_edit_validation_field_is_required)
            return false
        }

        // The limit is inclusive: 999999.98 passes, while 999999.99 and above fail.
        if (stdInsurance != null && stdInsurance >= 999999.99) {
            binding?.standardInsuranceInputView?.errorMessage = getString(R.string.car_edit_validation_price_max_limit)
            return false
        }

        binding?.standardInsuranceInputView?.errorMessage = null
        return true
    }

    private fun isDailyInsuranceValid(): Boolean {
        val isFullInsuranceChecked = binding?.isFullInsuranceSwitch?.isChecked == true

        // With the switch off, the full prices count as valid whatever they hold.
        if (!isFullInsuranceChecked) return true

        val fullDailyInsurance = binding?.dailyInsuranceInputView?.inputEditText?.text?.toString()?.trim()?.toDoubleOrNull()

        // Unlike the monthly price, the daily price is required once full insurance is on.
        if (fullDailyInsurance == null) {
            binding?.dailyInsuranceInputView?.errorMessage = getString(R.string.car_edit_validation_field_is_required)
            return false
        }

        if (fullDailyInsurance >= 999999.99) {
            binding?.dailyInsuranceInputView?.errorMessage = getString(R.string.car_edit_validation_price_max_limit)
            return false
        }

        binding?.dailyInsuranceInputView?.errorMessage = null
        return true
    }

    private fun isMonthlyInsuranceValid(): Boolean {
        val isFullInsuranceChecked = binding?.isFullInsuranceSwitch?.isChecked == true

        if (!isFullInsuranceChecked) return true

        val fullMonthlyInsurance = binding?.monthlyInsuranceInputView?.inputEditText?.text?.toString()?.trim()?.toDoubleOrNull()

        // The monthly price is optional: a blank value passes and only the upper limit applies.
        if (fullMonthlyInsurance != null && fullMonthlyInsurance >= 999999.99) {
            binding?.monthlyInsuranceInputView?.errorMessage = getString(R.string.car_edit_validation_price_max_limit)
            return false
        }

        binding?.monthlyInsuranceInputView?.errorMessage = null
        return true
    }

    private fun validateInsuranceInputs() {
        // Run every check first so each field shows its own error state
        isStandardInsuranceValid()
        isDailyInsuranceValid()
        isMonthlyInsuranceValid()

        // Each check runs again here, and && stops at the first false, but the earlier calls have
        // already refreshed every field's message; the combined result tells the parent whether
        // the insurance data is valid.
        viewModel.isInsuranceDataValid.value = isStandardInsuranceValid() && isDailyInsuranceValid() && isMonthlyInsuranceValid()
    }
}
