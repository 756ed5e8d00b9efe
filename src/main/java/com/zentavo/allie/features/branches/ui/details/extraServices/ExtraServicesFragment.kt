/*
 * Shows the extra services handed over in the "extra_services" argument and loads nothing itself.
 * The view is inflated once and kept in binding. The list goes to ExtraServicesAdapter, and the
 * visibility of two views is switched on whether the list is empty.
 */
package com.zentavo.allie.features.branches.ui.details.extraServices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.databinding.BranchDetailsExtraServicesFragmentBinding
import com.zentavo.allie.features.branches.domain.BranchExtraService

class ExtraServicesFragment : Fragment() {

    private var binding: BranchDetailsExtraServicesFragmentBinding? = null

    private val extraServicesAdapter: ExtraServicesAdapter by lazy {
        ExtraServicesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding kept from an earlier view is returned as it is, so coming back to this
        // fragment reuses the same view instead of inflating a new one.
        return binding?.root ?: BranchDetailsExtraServicesFragmentBinding.inflate(
            inflater,
            container,
            false
        ).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a missing key both give an empty list, which then shows
        // the no-results text.
        val extraServices =
            arguments?.getParcelableArrayList<BranchExtraService>("extra_services").orEmpty()
        binding?.extraServicesRecyclerView?.adapter = extraServicesAdapter
        extraServicesAdapter.submitList(extraServices)
        // An empty list shows the no-results text in place of the list.
        binding?.extraServicesRecyclerView?.visibility =
            if (extraServices.isEmpty()) View.GONE else View.VISIBLE
        binding?.noResultsFoundTextView?.visibility =
            if (extraServices.isEmpty()) View.VISIBLE else View.GONE
    }
}
