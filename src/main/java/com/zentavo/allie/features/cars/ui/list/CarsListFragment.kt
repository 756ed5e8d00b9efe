/*
 * Shows a paged list of cars for the current branch filter and lets the user open a car's details,
 * pick a branch, refresh, and switch a car active or inactive. The view model's viewState drives
 * the screen: a branch name update sets the header text, and a loaded paging stream goes to the
 * adapter. A load-state listener on the adapter switches between the list, a loading layout and an
 * error layout. A branch picked on another screen comes back as a fragment result, is stored in
 * BranchFilter, and restarts the view model, while activate and deactivate call the view model
 * under a blocking loader and redraw one row in place.
 */
package com.zentavo.allie.features.cars.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zentavo.allie.R
import com.zentavo.allie.databinding.CarsListFragmentBinding
import com.zentavo.allie.features.cars.domain.Car
import com.zentavo.allie.features.cars.ui.details.CarDetailsFragmentArgs
import com.zentavo.allie.features.home.module.domain.BranchFilter
import com.zentavo.allie.features.home.screens.AllyBranchesFragmentArgs
import com.zentavo.allie.features.rentals.BaseLoadStateAdapter
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.platform.BaseViewModel
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.ApplicationException
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.hide
import com.zentavo.base.utils.show
import kotlinx.coroutines.launch
import timber.log.Timber

class CarsListFragment : BaseFragment<CarsListViewModel>() {

    /**
     * Kept across view recreation, so onCreateView returns the existing root instead of inflating
     * a new layout.
     */
    private var binding: CarsListFragmentBinding? = null

    /**
     * Lazy, so one adapter and its paging state last as long as the fragment instance; the three
     * callbacks handle item, activate and deactivate clicks.
     */
    private val carsAdapter by lazy {
        CarsAdapter(::onCarItemClick, ::onActivateCarClick, ::onDeactivateCarClick)
    }

    /**
     * Remembers the listener on the adapter so setupList can remove it before adding a new one
     * when onViewCreated runs again with the same adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding != null)
            return binding!!.root

        binding = CarsListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe refresh and a returned branch result also call start, so all three go through the
        // same view model path.
        viewModel.start()

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CarsListViewModel.ViewState.BranchNameUpdated -> {
                    // A null branch name shows the all-branches label.
                    binding?.branchNameTextView?.text = if(state.branchName == null) {
                        "${getString(R.string.all_branches)}"
                    } else {
                        "${state.branchName}"
                    }
                }
                is CarsListViewModel.ViewState.CarsLoaded -> {
                    // An empty PagingData is submitted first, and state.cars replaces it at once
                    // on the same lifecycle.
                    carsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    carsAdapter.submitData(viewLifecycleOwner.lifecycle, state.cars)
                }
            }
        }

        // These keys must match the ones the branch screen uses when it sets the result.
        setFragmentResultListener("result_selected_branch") { _, bundle ->
            BranchFilter.selectedBranch = bundle.getParcelable("selected_branch")
            viewModel.start()
        }

        setupList()
        setupListeners()
    }

    private fun setupList() {
        // The footer's retry calls the adapter's retry for a failed append.
        val footerAdapter = BaseLoadStateAdapter { carsAdapter.retry() }

        val listener: (CombinedLoadStates) -> Unit = {
            when {
                // Only the refresh state is checked here; append progress and errors appear in the
                // footer.
                it.refresh is LoadState.Loading -> {
                    binding?.carsRecyclerView?.hide()
                    binding?.carsLoadingLayout?.root?.show()
                    binding?.carsErrorLayout?.root?.hide()
                }
                it.refresh is LoadState.NotLoading -> {
                    binding?.carsLoadingLayout?.root?.hide()
                    binding?.carsErrorLayout?.root?.hide()

                    // The list counts as empty only when nothing is loaded and append has reached
                    // the end; for example, itemCount 0 with endOfPaginationReached true hides the
                    // recycler.
                    if (carsAdapter.itemCount <= 0 && it.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")
                        binding?.carsRecyclerView?.hide()

                        //todo show empty view
                    } else {
                        Timber.d("==> to hide empty view")
                        //todo hide empty view
                        binding?.carsRecyclerView?.show()
                    }
                }
                it.refresh is LoadState.Error -> {
                    val error = it.refresh as LoadState.Error
                    // A blacklisted-token error goes to the shared showError path, and any other
                    // error shows its message inline with a retry button.
                    if ((error.error as ApplicationException).type == ErrorType.Network.TokenBlackListed)
                        showError(AppResult.Error(error.error as ApplicationException))
                    else {
                        binding?.carsRecyclerView?.hide()
                        binding?.carsLoadingLayout?.root?.hide()
                        binding?.carsErrorLayout?.root?.show()
                        binding?.carsErrorLayout?.loadingIndicator?.hide()
                        binding?.carsErrorLayout?.errorMessageTextView?.text =
                            (error.error as ApplicationException).errorMessageString

                        binding?.carsErrorLayout?.retryButton?.setOnClickListener {
                            carsAdapter.retry()
                        }
                    }
                }
            }
        }
        loadStateListener?.let { carsAdapter.removeLoadStateListener(it) }
        loadStateListener = listener
        carsAdapter.addLoadStateListener(listener)

        // withLoadStateFooter wraps the adapter so the footer row comes after the car items.
        with(binding?.carsRecyclerView) {
            this?.setHasFixedSize(true)
            this?.adapter = carsAdapter.withLoadStateFooter(footerAdapter)
        }
    }

    private fun setupListeners() {
        binding?.branchNameCardView?.setOnClickListener {
            // The current selection is passed so the branch screen opens with it.
            findNavController().navigate(
                R.id.allyBranchesFragment,
                AllyBranchesFragmentArgs(BranchFilter.selectedBranch).toBundle()
            )
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.start()
            // The swipe spinner stops at once; the load-state listener shows progress instead.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun onCarItemClick(car: Car) {
        findNavController().navigate(R.id.carDetailsFragment, CarDetailsFragmentArgs(car.id).toBundle())
    }

    /**
     * When activateCar returns a value, it becomes the car's isActive and only that row is
     * redrawn, without reloading the page; a null result leaves the row unchanged.
     */
    private fun onActivateCarClick(car: Car, position: Int) {
        val baseViewModel: BaseViewModel = viewModel
        val block: suspend () -> Unit = {
            viewModel.activateCar(car.id)?.let{
                car.isActive = it
                carsAdapter.notifyItemChanged(position)
            }
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        baseViewModel.loading.value = loading
        // Blocking full-screen loading; on failure the call is kept for retry and the error is reported
        baseViewModel.viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // The retry keeps the same loading object and block, so a retry reruns the same
                // activation.
                baseViewModel.latestRetry = RetryOperation(loading, block)
                baseViewModel.handelError(e)
                Timber.e(e)
            } finally {
                // Runs after success or failure, so the full-screen loader is always hidden.
                baseViewModel.hideLoading(loading)
            }
        }
    }

    /**
     * Same flow as activation but calls deactivateCar; the returned value becomes isActive and
     * redraws the row at position.
     */
    private fun onDeactivateCarClick(car: Car, position: Int) {
        val baseViewModel: BaseViewModel = viewModel
        val block: suspend () -> Unit = {
            viewModel.deactivateCar(car.id)?.let{
                car.isActive = it
                carsAdapter.notifyItemChanged(position)
            }
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        baseViewModel.loading.value = loading
        // Blocking full-screen loading; on failure the call is kept for retry and the error is reported
        baseViewModel.viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                baseViewModel.latestRetry = RetryOperation(loading, block)
                baseViewModel.handelError(e)
                Timber.e(e)
            } finally {
                baseViewModel.hideLoading(loading)
            }
        }
    }
}
