/*
 * Runs the car-editing screen. It passes the navigation argument's car profile to the view model
 * once, in onCreate. It then places child edit sections into their containers, choosing them by
 * the rent-to-own flag. The save button's enabled state follows the view model's isEnabled value,
 * and both a successful save and the close icon navigate back up. The companion holds a shared
 * helper that puts text watchers on a list of input views and re-checks every view whenever any
 * one of them changes.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.EditCarFragmentBinding
import com.zentavo.base.platform.BaseFragment
import com.zentavo.uikit.widget.EditCarInputView

class EditCarFragment : BaseFragment<EditCarViewModel>() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root.
     */
    private var binding: EditCarFragmentBinding? = null

    private val args by navArgs<EditCarFragmentArgs>()

    private val editOwnCarPlansFragment by lazy {
        EditOwnCarPlansFragment()
    }
    private val editBasicPricesFragment by lazy {
        EditBasicPricesFragment()
    }

    private val editRentalPackagesFragment by lazy {
        EditRentalPackagesFragment()
    }
    private val editKilometersFragment by lazy {
        EditKilometersFragment()
    }
    private val editInsuranceFragment by lazy {
        EditInsuranceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, the earlier view hierarchy is returned instead of a fresh
        // one.
        if (binding == null) {
            binding = EditCarFragmentBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not on every view recreation.
        viewModel.start(args.carProfile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.beginTransaction().apply {
            // A null isRentToOwn counts as false, which shows the basic-price and rental-package
            // sections. Only the containers chosen here are made visible; the others keep the
            // visibility set in the layout.
            if (args.carProfile.isRentToOwn == true) {
                replace(R.id.editOwnCarPlansFragmentContainer, editOwnCarPlansFragment)
                binding?.editOwnCarPlansFragmentContainer?.visibility = View.VISIBLE
            } else {
                replace(R.id.editBasicPricesFragmentContainer, editBasicPricesFragment)
                binding?.editBasicPricesFragmentContainer?.visibility = View.VISIBLE
                replace(R.id.editRentalPackagesFragmentContainer, editRentalPackagesFragment)
                binding?.editRentalPackagesFragmentContainer?.visibility = View.VISIBLE
            }
            // Kilometers and insurance are added in both cases, and all the replacements go
            // through a single commit.
            replace(R.id.editKilometersFragmentContainer, editKilometersFragment)
            replace(R.id.editInsuranceFragmentContainer, editInsuranceFragment)
            commit()
        }

        viewModel.isEnabled.observe(viewLifecycleOwner) {
            // A null value leaves the button disabled.
            binding?.saveButton?.isEnabled = it == true
        }
        viewModel.onEditCarSuccess.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding?.closeImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.saveButton?.setOnClickListener {
            viewModel.editCar()
        }
    }

    companion object{
        /**
         * The limit is exclusive: validateAllInputs already rejects a value equal to 999999.99.
         */
        const val PRICE_MAX_LIMIT : Double = 999999.99

        fun setupInputsValidation(
            inputViews: List<EditCarInputView?>,
            areAllInputsRequired: Boolean,
            isAllDataValid: () -> Unit,
            collectEnteredValues: (Int) -> Unit,
            context: Context
        ) {

            // Each watcher captures its own position, so collectEnteredValues is told which field
            // changed. Null entries get no watcher.
            for (inputViewPosition in inputViews.indices) {
                inputViews.getOrNull(inputViewPosition)?.inputEditText?.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Every field's error is refreshed before isAllDataValid runs, so that
                            // callback and collectEnteredValues both see the current error state.
                            validateAllInputs(inputViews, areAllInputsRequired, context)
                            isAllDataValid.invoke()
                            collectEnteredValues.invoke(inputViewPosition)
                        }
                    }
                )
            }
        }

        private fun validateAllInputs(
            inputViews: List<EditCarInputView?>,
            areAllInputsRequired: Boolean,
            context: Context
        ) {
            // Holds the last accepted value, and each later numeric field must not exceed it. For
            // example, 100 then 150 puts the price-rate error on the second field, while 100 then
            // 80 passes and leaves price at 80.
            var price: Double? = null
            for (inputViewPosition in inputViews.indices) {
                val view = inputViews.getOrNull(inputViewPosition)
                val enteredValue = view?.inputEditText?.text.toString().trim()
                // Cleared first so a corrected field loses its old message.
                view?.errorMessage = null

                when {
                    areAllInputsRequired && enteredValue.isEmpty() ->
                        view?.errorMessage =
                            context.getString(R.string.car_edit_validation_field_is_required)

                    else -> enteredValue.toDoubleOrNull()?.let { enteredDoubleValue ->
                        //Validate price's rate
                        if (price != null && enteredDoubleValue > price!!)
                            view?.errorMessage =
                                context.getString(R.string.car_edit_validation_price_rate)
                        else if (enteredDoubleValue >= PRICE_MAX_LIMIT)
                            view?.errorMessage =
                                context.getString(R.string.car_edit_validation_price_max_limit)
                        else {
                            price = enteredDoubleValue
                        }
                    }
                }
            }
        }
    }
}
