/*
 * Shows the car's own plans in a list inside EditCarFragment and shares that parent's view model.
 * Each time the car profile changes, and whenever the adapter reports an edit, it recalculates
 * whether the plans are valid.
 */
package com.zentavo.allie.features.cars.ui.editCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.databinding.EditOwnCarPlansFragmentBinding

class EditOwnCarPlansFragment : Fragment() {
    /**
     * Must be hosted as a child of EditCarFragment, or the cast throws.
     */
    private val viewModel by lazy { (requireParentFragment() as EditCarFragment).viewModel }
    private var binding: EditOwnCarPlansFragmentBinding? = null
    private val ownCarPlansAdapter by lazy { OwnCarPlansAdapter {
        updateOwnCarPlansValid()
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the binding already exists, its root view is reused instead of inflating a new one.
        return binding?.root ?: EditOwnCarPlansFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.carProfile.observe(viewLifecycleOwner) {
            binding?.ownCarPlansRecyclerView?.adapter = ownCarPlansAdapter
            ownCarPlansAdapter.submitList(viewModel.carEdit?.ownCarPlans)
            updateOwnCarPlansValid()
        }
        // Sets the validity once before the profile emits.
        updateOwnCarPlansValid()
    }

    private fun updateOwnCarPlansValid() {
        // A plan counts only if isActive is exactly true, so plans marked [null, false] give
        // false, as does a null or empty list.
        viewModel.isOwnCarPlansValid.value = viewModel.carEdit?.ownCarPlans?.any { it.isActive == true }
            ?: false

    }
}
