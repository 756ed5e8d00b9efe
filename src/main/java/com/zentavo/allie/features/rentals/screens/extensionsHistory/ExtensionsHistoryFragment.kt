/*
 * Shows the extension requests of one rental in a list. onCreate asks the view model to load them
 * using the id and installments flag from the navigation arguments. The view is inflated once and
 * reused. onViewCreated wires the back arrow and renders each loaded state into the recycler view
 * through the adapter.
 */
package com.zentavo.allie.features.rentals.screens.extensionsHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.databinding.ExtensionsHistoryFragmentBinding
import com.zentavo.base.platform.BaseFragment
import kotlinx.coroutines.launch

class ExtensionsHistoryFragment :
    BaseFragment<ExtensionsHistoryViewModel>() {

    private val rentalExtensionsAdapter: ExtensionRequestsAdapter by lazy { ExtensionRequestsAdapter() }

    private var binding: ExtensionsHistoryFragmentBinding? = null
    private val args: ExtensionsHistoryFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            viewModel.start(args.id, args.isInstallmentsAvailable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated only while null, so a view recreated from the back stack reuses the same
        // binding and views.
        if (binding == null) binding =
            ExtensionsHistoryFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.arrowBackImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ExtensionsHistoryViewModel.ViewState.ExtensionRequestsLoaded -> {
                    // The adapter is attached only once data arrives, so the list stays without an
                    // adapter until the first load succeeds.
                    binding?.extensionRequestsRecyclerView?.adapter = rentalExtensionsAdapter
                    rentalExtensionsAdapter.submitList(it.extensionRequests)
                }
            }
        }
    }
}
