/*
 * Shows the rentals filtered by status as a paged list, and switches between loading, empty, error
 * and list views from the paging load state. The view model emits either the filter statistics or
 * a new PagingData stream through viewState. Filter taps, search and swipe refresh all go back to
 * the view model, which answers through the same viewState. The binding outlives the view, so a
 * return from the details screen reuses the same views and adapters. A "reload" result from the
 * details screen restarts the view model with the status in view.
 */
package com.zentavo.allie.features.rentals.screens.rentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zentavo.allie.databinding.FragmentRentalsBinding
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.rentals.BaseLoadStateAdapter
import com.zentavo.allie.features.rentals.screens.RentalsPagingDataAdapter
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.ApplicationException
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.hide
import com.zentavo.base.utils.show

/**
 * The rentals of the selected branch, one status at a time: the status filters with their counts
 * on top, the paged list below, and a search by booking number. The status comes from the args
 * (a statistics card on Home) and is Pending otherwise.
 */
class RentalsFragment : BaseFragment<RentalsViewModel>() {

    /**
     * Not cleared when the view is destroyed, so onCreateView hands back the same view tree on
     * return.
     */
    private var binding: FragmentRentalsBinding? = null

    /**
     * Kept so setupList can remove the listener added at an earlier view creation before adding a
     * new one; otherwise every return would stack one more listener on the shared adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val rentalsFiltersAdapter by lazy {
        // A filter without a rentalStatus does nothing when tapped.
        RentalsFiltersAdapter { statistics ->
            statistics.rentalStatus?.let { viewModel.getRentals(it) }
        }
    }

    private val rentalsAdapter by lazy {
        // A tapped rental opens its details, with the rental's id as the argument.
        RentalsPagingDataAdapter { rental ->
            findNavController().navigate(
                RentalsFragmentDirections.actionRentalsFragmentToRentalDetailFragment(rental.id)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The retained root keeps the existing views with their adapters.
        if (binding != null)
            return binding!!.root

        binding = FragmentRentalsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened from the bottom bar the fragment has no arguments, which reads as no status. Started
        // once, so a return from a rental keeps the filter chosen since.
        if (viewModel.viewState.value == null)
            viewModel.start(RentalsFragmentArgs.fromBundle(arguments ?: Bundle()).rentalStatus?.rentalStatus)

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RentalsViewModel.ViewState.RentalsStatisticsLoaded ->
                    rentalsFiltersAdapter.submitList(state.rentalsStatistics)
                is RentalsViewModel.ViewState.RentalsLoaded -> {
                    // Submitting an empty page first clears the previous status's rows before the
                    // new stream's first page arrives.
                    rentalsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    rentalsAdapter.submitData(viewLifecycleOwner.lifecycle, state.rentals)
                }
            }
        }

        // The details screen posts "reload" here after it changed the rental's status.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("reload")
            ?.observe(viewLifecycleOwner) {
                // Restarts with the status in view rather than the one from the arguments.
                viewModel.start(viewModel.status)
            }

        setupList()
        setupListeners()
    }

    private fun setupList() {
        binding?.rentalsFiltersRecyclerView?.adapter = rentalsFiltersAdapter

        // The footer retries failed appends; a failed refresh is retried from the error layout's
        // button.
        val footerAdapter = BaseLoadStateAdapter { rentalsAdapter.retry() }
        val listener: (CombinedLoadStates) -> Unit = {
            when (val refresh = it.refresh) {
                is LoadState.Loading -> {
                    binding?.rentalsRecyclerView?.hide()
                    binding?.rentalsEmptyLayout?.root?.hide()
                    binding?.rentalsErrorLayout?.root?.hide()
                    binding?.rentalsLoadingLayout?.root?.show()
                }
                is LoadState.NotLoading -> {
                    binding?.rentalsLoadingLayout?.root?.hide()
                    binding?.rentalsErrorLayout?.root?.hide()
                    // Counts as empty only when there are no rows and no more pages follow; zero
                    // rows while an append can still run keep the list shown.
                    val isEmpty = rentalsAdapter.itemCount <= 0 && it.append.endOfPaginationReached
                    if (isEmpty) binding?.rentalsRecyclerView?.hide() else binding?.rentalsRecyclerView?.show()
                    if (isEmpty) binding?.rentalsEmptyLayout?.root?.show() else binding?.rentalsEmptyLayout?.root?.hide()
                }
                is LoadState.Error -> {
                    val error = refresh.error as ApplicationException
                    // A blacklisted token goes to the shared error dialog, which signs the user
                    // out once confirmed; other errors stay in the list's own error layout.
                    if (error.type == ErrorType.Network.TokenBlackListed)
                        showError(AppResult.Error(error))
                    else {
                        binding?.rentalsRecyclerView?.hide()
                        binding?.rentalsEmptyLayout?.root?.hide()
                        binding?.rentalsLoadingLayout?.root?.hide()
                        binding?.rentalsErrorLayout?.root?.show()
                        binding?.rentalsErrorLayout?.loadingIndicator?.hide()
                        binding?.rentalsErrorLayout?.errorMessageTextView?.text = error.errorMessageString
                        // Set again on each error; it reruns the failed refresh.
                        binding?.rentalsErrorLayout?.retryButton?.setOnClickListener {
                            rentalsAdapter.retry()
                        }
                    }
                }
            }
        }

        loadStateListener?.let { rentalsAdapter.removeLoadStateListener(it) }
        loadStateListener = listener
        rentalsAdapter.addLoadStateListener(listener)

        binding?.rentalsRecyclerView?.adapter = rentalsAdapter.withLoadStateFooter(footerAdapter)
    }

    private fun setupListeners() {
        // The search runs on the keyboard's search action, for the status shown.
        binding?.searchEditText?.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            hideKeyboard()
            viewModel.bookingNo = textView.text?.toString()?.trim()
            // Before any status is known, the search uses Pending, the same default the screen
            // opens with.
            viewModel.getRentals(viewModel.status ?: RentalStatus.Pending)
            true
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // The swipe spinner is stopped at once and is not tied to the end of the reload.
            viewModel.start(viewModel.status)
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }
}
