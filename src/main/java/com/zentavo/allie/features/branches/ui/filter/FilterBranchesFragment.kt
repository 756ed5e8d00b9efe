/*
 * Presents a searchable list of cities and their airports to pick as a branch filter, then returns
 * the picks to the previous screen as a fragment result. The view model is seeded once from the
 * navigation arguments and exposes the list as observable data, whose observer feeds the adapter
 * and refreshes the "all cities" row and confirm button. Selection lives as isSelected flags on
 * the City and airport objects themselves, so adapter, search, reset row and confirm step all
 * share them.
 */
package com.zentavo.allie.features.branches.ui.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FilterBranchesFragmentBinding
import com.zentavo.base.platform.BaseFragment
import kotlinx.coroutines.launch

class FilterBranchesFragment : BaseFragment<FilterBranchesViewModel>() {
    private val args by navArgs<FilterBranchesFragmentArgs>()

    private var binding: FilterBranchesFragmentBinding? = null
    /**
     * Built on first use; its callback keeps the header and confirm button in step with selection
     * changes.
     */
    private val citiesAdapter by lazy {
        CitiesAdapter {
            updateViewsBasedOnSelection()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding returns the same root instead of inflating a new layout, so earlier
        // views and their state are reused.
        if (binding != null) return binding?.root
        binding = FilterBranchesFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs start once per fragment instance rather than per view, seeding the view model with
        // the passed cities, or null when none were given.
        lifecycleScope.launch {
            viewModel.start(args.selectedCities?.toList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.citiesRecyclerView?.adapter = citiesAdapter

        binding?.closeImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Choosing "all cities" clears every city and airport selection
        binding?.allCitiesLayout?.setOnClickListener {
            val cities = viewModel.cities.value
            val isAnyCitySelected = cities?.any { it.isSelected == true } ?: false
            val isAnyAirportSelected = cities?.any { city -> city.airports?.any { it.isSelected == true } == true } ?: false
            // The flags are changed in place, so notifyDataSetChanged is needed for the adapter to
            // redraw rows whose items keep the same identity.
            if (isAnyCitySelected || isAnyAirportSelected) {
                cities?.forEach { city ->
                    city.isSelected = false
                    city.airports?.forEach {
                        it.isSelected = false
                    }
                }
                citiesAdapter.notifyDataSetChanged()
                updateViewsBasedOnSelection()
            } else {
                citiesAdapter.notifyDataSetChanged()
                updateViewsBasedOnSelection()
            }
        }

        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A city stays when its name or any airport name contains the query ignoring case,
                // e.g. "ro" keeps "Rome". Only the adapter's list shrinks, and kept items are the
                // same objects, so selections made while searching persist in the view model.
                val filtered = viewModel.cities.value?.filter {
                    it.name?.contains(s!!, ignoreCase = true) == true ||
                            it.airports?.any { airport ->
                                airport.name?.contains(s!!, ignoreCase = true) == true
                            } == true
                }
                citiesAdapter.submitList(filtered)
            }

        })

        binding?.confirmButton?.setOnClickListener {
            // The receiver must listen under RESULT_SELECTED_CITIES and read the "selected_cities"
            // key from the bundle.
            setFragmentResult(
                RESULT_SELECTED_CITIES,
                bundleOf(
                    "selected_cities" to viewModel.getSelectedCities(),
                )
            )
            findNavController().navigateUp()
        }

        viewModel.cities.observe(viewLifecycleOwner) {
            citiesAdapter.submitList(it)
            updateViewsBasedOnSelection()
        }
    }

    private fun updateViewsBasedOnSelection() {
        val cities = viewModel.cities.value
        val isAnyCitySelected = cities?.any { it.isSelected == true } ?: false
        val isAnyAirportSelected = cities?.any { city -> city.airports?.any { it.isSelected == true } == true } ?: false
        // A null or empty list hides the "all cities" row and, below, disables confirm.
        binding?.allCitiesLayout?.isVisible = !cities.isNullOrEmpty()
        // "All cities" shows as checked only while nothing is selected
        binding?.allCitiesSelectionImageView?.setImageResource(
            if (isAnyCitySelected || isAnyAirportSelected) R.drawable.ic_baseline_radio_button_unchecked_24 else R.drawable.ic_baseline_check_circle_24
        )
        binding?.confirmButton?.isEnabled = !cities.isNullOrEmpty()
    }

    companion object {
        const val RESULT_SELECTED_CITIES = "result_selected_cities"
    }
}
