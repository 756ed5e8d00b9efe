/*
 * Shows a paged list of branches under a strip of removable filter tags and lets the user activate
 * or deactivate a branch. Each emission of the view model's filterTags refreshes the tag strip and
 * asks the view model for branches, and a BranchesLoaded view state hands the new paging data to
 * the adapter. A load-state listener switches between the loading, empty, error and list views.
 * The filter screen returns its choice through the "result_selected_cities" fragment result, which
 * replaces selectedCities. Status changes go through a confirmation dialog, call the view model,
 * and update the clicked item in place.
 */
package com.zentavo.allie.features.branches.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchesListFragmentBinding
import com.zentavo.allie.features.branches.domain.Branch
import com.zentavo.allie.features.branches.domain.City
import com.zentavo.allie.features.branches.domain.TagType
import com.zentavo.allie.features.branches.ui.confirmAction.ConfirmActionDialogFragment
import com.zentavo.allie.features.branches.ui.details.BranchDetailsFragmentArgs
import com.zentavo.allie.features.branches.ui.filter.FilterBranchesFragmentArgs
import com.zentavo.allie.features.rentals.BaseLoadStateAdapter
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.ApplicationException
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import com.zentavo.base.utils.hide
import com.zentavo.base.utils.show
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.launch
import timber.log.Timber

class BranchesListFragment : BaseFragment<BranchesListViewModel>() {

    /**
     * Kept after the view is destroyed, so onCreateView can hand back the same view hierarchy when
     * the fragment's view is created again.
     */
    private var binding: BranchesListFragmentBinding? = null

    /**
     * Holds the listener that is currently registered, so setupList can remove it before adding a
     * new one and stale listeners do not pile up across view recreations.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val branchesAdapter: BranchesAdapter by lazy {
        BranchesAdapter(
            onBranchItemClick = { onBranchItemClick(it) },
            onActivateBranchClick = { branch, position -> onActivateBranchClick(branch, position) },
            onDeactivateBranchClick = { branch, position -> onDeactivateBranchClick(branch, position) }
        )
    }

    private val filterTagsAdapter: FilterTagsAdapter by lazy {
        // Clicking a tag removes that filter from the view model's selectedCities, so the tags and
        // the branch query are rebuilt from the new selection.
        FilterTagsAdapter { filterTag ->
            when (filterTag.type) {
                TagType.City -> {
                    // For a city tag, the city is dropped from a copied list, which is then
                    // assigned back; for example, selected city ids [1, 2] and a tag with cityId 2
                    // leave [1]. A null selection stays null.
                    viewModel.selectedCities.value =
                        viewModel.selectedCities.value?.toMutableList()?.apply {
                            removeAll { city -> city.id == filterTag.cityId }
                        }
                }
                TagType.Airport -> {
                    // For an airport tag, the matching airport inside the matching city is
                    // unselected in place, and the list object itself is not replaced.
                    viewModel.selectedCities.value?.let { cities ->
                        cities.firstOrNull { city -> city.id == filterTag.cityId }?.airports?.firstOrNull { airport ->
                            airport.id == filterTag.id
                        }?.apply { isSelected = false }
                    }
                    // Writing the same list back is the only assignment in this branch, so it is
                    // what publishes the in-place airport change to observers of selectedCities.
                    viewModel.selectedCities.value = viewModel.selectedCities.value
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing root when a binding already exists, so the inflated views and their
        // state survive navigating away and back.
        return binding?.root ?: BranchesListFragmentBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance in onCreate rather than on every view creation;
        // swipe-to-refresh calls it again.
        lifecycleScope.launch {
            viewModel.start()
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.filterTagsRecyclerView?.layoutManager =
            FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        binding?.filterTagsRecyclerView?.adapter = filterTagsAdapter
        // The tag strip is hidden for a null or empty list, and every emission, including an empty
        // one, triggers a new branch query with those tags.
        viewModel.filterTags.observe(viewLifecycleOwner) { filterTags ->
            binding?.filterTagsRecyclerView?.isVisible = !filterTags.isNullOrEmpty()
            filterTagsAdapter.submitList(filterTags)
            lifecycleScope.launch {
                viewModel.getBranches(filterTags = filterTags)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is BranchesListViewModel.ViewState.BranchesLoaded -> {
                    // Submitting empty data first clears the previously shown pages before the new
                    // paging data is collected.
                    branchesAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    branchesAdapter.submitData(viewLifecycleOwner.lifecycle, it.branches)
                }
            }
        }

        setFragmentResultListener("result_selected_cities") { _, bundle ->
            viewModel.selectedCities.value = bundle.getParcelableArrayList<City>("selected_cities")
        }

        setupList()
        setupListeners()
    }

    private fun setupList() {
        // The footer's retry and the error layout's retry button both call the adapter's retry.
        val loadStateAdapter = BaseLoadStateAdapter(retry = { branchesAdapter.retry() })
        loadStateListener?.let { branchesAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding?.branchesRecyclerView?.hide()
                    binding?.branchesLoadingLayout?.root?.show()
                    binding?.noResultsFoundTextView?.hide()
                    binding?.branchesErrorLayout?.root?.hide()
                }
                is LoadState.NotLoading -> {
                    binding?.branchesLoadingLayout?.root?.hide()
                    binding?.branchesErrorLayout?.root?.hide()
                    // "No results" appears only when the adapter is empty and append has reached
                    // the end. An empty adapter that could still load more pages keeps the list
                    // visible.
                    if (branchesAdapter.itemCount <= 0 && loadState.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")
                        binding?.branchesRecyclerView?.hide()
                        binding?.noResultsFoundTextView?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        binding?.branchesRecyclerView?.show()
                        binding?.noResultsFoundTextView?.hide()
                    }
                }
                is LoadState.Error -> {
                    // Assumes that every refresh error is an ApplicationException; any other
                    // throwable fails this cast.
                    val exception =
                        (loadState.refresh as LoadState.Error).error as ApplicationException
                    // A blacklisted token is passed to the base fragment's showError instead of
                    // the inline error layout, which stays as it was.
                    if (exception.type == ErrorType.Network.TokenBlackListed) {
                        showError(AppResult.Error(exception))
                    } else {
                        binding?.branchesRecyclerView?.hide()
                        binding?.branchesLoadingLayout?.root?.hide()
                        binding?.noResultsFoundTextView?.hide()
                        binding?.branchesErrorLayout?.root?.show()
                        binding?.branchesErrorLayout?.loadingIndicator?.hide()
                        binding?.branchesErrorLayout?.errorMessageTextView?.text =
                            exception.errorMessageString
                        binding?.branchesErrorLayout?.retryButton?.setOnClickListener {
                            branchesAdapter.retry()
                        }
                    }
                }
            }
        }
        loadStateListener = listener
        branchesAdapter.addLoadStateListener(listener)
        binding?.branchesRecyclerView?.apply {
            setHasFixedSize(true)
            // The footer shows append load states with a retry action; the refresh state is
            // handled by the listener above.
            adapter = branchesAdapter.withLoadStateFooter(footer = loadStateAdapter)
        }
    }

    /**
     * Within this block, this is the nullable binding, so each view access is null-guarded.
     */
    private fun setupListeners() = with(binding) {
        this?.filterImageView?.setOnClickListener {
            findNavController().navigate(
                R.id.filterBranchesFragment,
                FilterBranchesFragmentArgs(viewModel.selectedCities.value?.toTypedArray()).toBundle()
            )
        }

        this?.swipeRefreshLayout?.apply {
            setOnRefreshListener {
                // The refresh indicator is cleared right after start() is called, without waiting
                // for it to finish; progress is then shown by the load-state views.
                viewModel.start()
                isRefreshing = false
            }
        }
    }

    private fun onBranchItemClick(branch: Branch) {
        // Opens the details screen with only the branch id.
        findNavController().navigate(
            R.id.branchDetailsFragment,
            BranchDetailsFragmentArgs(branch.id).toBundle()
        )
    }

    private fun onActivateBranchClick(
        branch: Branch, position: Int
    ) {
        branchesAdapter.apply {
            changeBranchStatus(branch, position, BranchStatusAction.Activate)
        }
    }

    private fun onDeactivateBranchClick(branch: Branch, position: Int) {
        changeBranchStatus(branch, position, BranchStatusAction.Deactivate)
    }

    private fun changeBranchStatus(
        branch: Branch, position: Int, action: BranchStatusAction
    ) {
        // The tag lookup stops a second confirmation dialog from opening while one is already
        // shown, for example after a double tap.
        if (childFragmentManager.findFragmentByTag("ConfirmActionDialogFragment") == null) {
            val title = getString(R.string.branch_confirm_status_change_title)
            val subtitle = getString(R.string.branch_confirm_status_change_subtitle)
            val confirmButtonText = getString(R.string.branch_status_change_confirm)
            val cancelButtonText = getString(R.string.branch_status_change_cancel)
            // Runs only when the user confirms in the dialog; cancelling leaves the branch
            // unchanged.
            val onConfirm: () -> Unit = {
                suspend fun confirmedChange() {
                    // The view model call returns the branch's new active flag. A null result
                    // skips the update, so the row keeps its old state.
                    val active = when (action) {
                        BranchStatusAction.Activate -> viewModel.activateBranch(branchId = branch.id)
                        BranchStatusAction.Deactivate -> viewModel.deactivateBranch(branchId = branch.id)
                    }
                    active?.let {
                        // Mutates the shown Branch object and redraws only the row at the position
                        // captured when the button was clicked.
                        branch.isActive = it
                        branchesAdapter.notifyItemChanged(position)
                    }
                }

                val loadingState = Loading(LoadingStatus.Show.FullScreenNotCancelable)
                viewModel.loading.value = loadingState
                viewModel.viewModelScope.launch {
                    try {
                        confirmedChange()
                    } catch (throwable: Throwable) {
                        // On failure, the same change is stored as the view model's latest retry
                        // with the same loading state, and the throwable is handed to the view
                        // model's error handling.
                        viewModel.latestRetry =
                            RetryOperation(
                                showLoading = loadingState,
                                function = {
                                    confirmedChange()
                                }
                            )
                        viewModel.handelError(
                            throwable = throwable
                        )
                        Timber.e(throwable)
                    } finally {
                        // Runs on both success and failure, so the full-screen loading state is
                        // always cleared.
                        viewModel.hideLoading(loadingState)
                    }
                }
            }
            ConfirmActionDialogFragment(
                title, subtitle, confirmButtonText, cancelButtonText, onConfirm
            ).show(
                childFragmentManager, "ConfirmActionDialogFragment"
            )
        }
    }

    /**
     * Selects which view model call changeBranchStatus makes once the action is confirmed.
     */
    enum class BranchStatusAction {
        Activate, Deactivate
    }
}
