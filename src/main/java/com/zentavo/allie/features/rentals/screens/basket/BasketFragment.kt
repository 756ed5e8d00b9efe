/*
 * Shows a paged list of rentals and opens a detail screen when one is tapped. All wiring happens
 * in onViewCreated. A "reload" result posted to the current back stack entry refreshes the list. A
 * load-state listener switches between the loading, error, empty and list views based on the
 * refresh state. The adapter is attached with a retry footer, the view model's paging flow is
 * collected into it, and pull-to-refresh triggers a refresh. The adapter is a fragment property
 * and outlives each view, so the listener is removed when the view lifecycle is destroyed.
 */
package com.zentavo.allie.features.rentals.screens.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zentavo.allie.R
import com.zentavo.allie.features.rentals.BaseLoadStateAdapter
import com.zentavo.allie.features.rentals.screens.RentalsPagingDataAdapter
import com.zentavo.allie.features.rentals.screens.rentaldetails.RentalDetailFragmentArgs
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.ApplicationException
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.hide
import com.zentavo.base.utils.show

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

class BasketFragment : BaseFragment<BasketViewModel>() {
    /**
     * Data adapter for rental list
     */
    private val rentalsPagingDataAdapter= RentalsPagingDataAdapter{
        // Tapping a row navigates to the detail destination and passes the tapped rental's id
        // through the generated args bundle.
        findNavController().navigate(
                R.id.rentalDetailFragment,
                RentalDetailFragmentArgs(it.id).toBundle()
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = BasketFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_basket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Refresh the list when a "reload" result is posted to this back stack entry
        val navBackStackEntry = findNavController().currentBackStackEntry

        // Any posted string triggers a refresh, because the value itself is ignored. If the key
        // already holds a value, LiveData delivers it again when a new view starts observing.
        // Nothing is observed when there is no current back stack entry.
        navBackStackEntry?.savedStateHandle?.getLiveData<String>("reload")?.observe(viewLifecycleOwner) {
            rentalsPagingDataAdapter.refresh()
        }

        // Create footer loading state view
        val footerAdapter = BaseLoadStateAdapter(
                retry = {
                    rentalsPagingDataAdapter.retry()
                },
        )

        // Show error message or empty screen if necessary
        val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
            val refresh = loadState.refresh
            val append = loadState.append
            val prepend = loadState.prepend

            Timber.v(
                    "loadState.refresh = $refresh" +
                            "\nloadState.append = $append" +
                            "\nloadState.prepend = $prepend" +
                            "\nloadState\n"
            )

            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    // Hide Loading View first
                    this.view!!.findViewById<LinearLayout>(R.id.loadingPlaceHolderLinearLayout)
                        ?.hide()

                    // Show data view first
                    this.view!!.findViewById<TextView>(R.id.errorMessageTextView)
                        ?.hide()
                    // In the NotLoading branch the error text and retry button are hidden, so a
                    // successful retry clears an earlier error state.
                    this.view!!.findViewById<Button>(R.id.retryButton)
                        ?.hide()
                    this.view!!.findViewById<RecyclerView>(R.id.rental_list_recycler_view)
                        ?.show()

                    // Show empty view if necessary
                    if (rentalsPagingDataAdapter.itemCount <= 0 &&
                            loadState.source.append.endOfPaginationReached
                    ) {
                        // The empty view appears only when the adapter holds no items and the
                        // source reports that appending has reached the end. For example, if the
                        // first page returns zero rentals, the empty view shows. If the page is
                        // empty but more may follow, the list stays visible.
                        Timber.d("==> to show empty view")
                        this.view!!.findViewById<RecyclerView>(R.id.rental_list_recycler_view)?.hide()
                        this.view!!.findViewById<View>(R.id.viewNoResult)?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        this.view!!.findViewById<RecyclerView>(R.id.rental_list_recycler_view)?.show()
                        this.view!!.findViewById<View>(R.id.viewNoResult)?.hide()
                    }
                }
                // Loading is an object rather than a class, so it is matched by equality and not
                // with `is`. The list is hidden here for the whole initial load or refresh.
                LoadState.Loading -> {
                    // Show loading view first
                    this.view!!.findViewById<LinearLayout>(R.id.loadingPlaceHolderLinearLayout)
                        ?.show()
                    this.view!!.findViewById<RecyclerView>(R.id.rental_list_recycler_view)
                        ?.hide()
                    this.view!!.findViewById<TextView>(R.id.errorMessageTextView)
                        ?.hide()
                    this.view!!.findViewById<Button>(R.id.retryButton)
                        ?.hide()
                }
                is LoadState.Error -> {
                    // The failure is read as an ApplicationException. A blacklisted-token error is
                    // passed to the base fragment's showError. Every other error is shown inline
                    // with its message and a retry button.
                    val error = (loadState.refresh as LoadState.Error).error as ApplicationException
                    if (error.type == ErrorType.Network.TokenBlackListed) {
                        showError(
                            AppResult.Error(
                                error
                            )
                        )
                    } else {
                        // Show error view and hide others
                        this.view!!.findViewById<TextView>(R.id.errorMessageTextView)?.show()
                        this.view!!.findViewById<TextView>(R.id.errorMessageTextView)
                            ?.text = ((loadState.refresh as LoadState.Error).error as ApplicationException).errorMessageString
                        this.view!!.findViewById<Button>(R.id.retryButton)?.show()
                        // The click listener is set again on each error state. retry re-attempts
                        // only the loads that failed.
                        this.view!!.findViewById<Button>(R.id.retryButton)?.setOnClickListener {
                            rentalsPagingDataAdapter.retry()
                        }
                        this.view!!.findViewById<RecyclerView>(R.id.rental_list_recycler_view)
                            ?.hide()
                        this.view!!.findViewById<LinearLayout>(R.id.loadingPlaceHolderLinearLayout)
                            ?.hide()
                    }
                }
            }
        }
        // The listener reads this.view, which is null once the view is gone. Each recreated view
        // also adds its own listener, so removing it on the view lifecycle's ON_DESTROY keeps
        // exactly one listener per live view.
        rentalsPagingDataAdapter.addLoadStateListener(loadStateListener)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) rentalsPagingDataAdapter.removeLoadStateListener(loadStateListener)
        })

        // Setup rental list
        this.view!!.findViewById<RecyclerView>(R.id.rental_list_recycler_view)?.apply {
            setHasFixedSize(true)
            // withLoadStateFooter shows the footer for the append state at the end of the list.
            // Its retry button calls the same adapter retry as the inline button.
            adapter = rentalsPagingDataAdapter.withLoadStateFooter(footerAdapter)
        }

        /*
        * Collect rentals paging data
        */
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when the view model emits new PagingData.
            // The coroutine is bound to the view lifecycle, so collection stops with the view.
            viewModel.rentals.collectLatest {
                rentalsPagingDataAdapter.submitData(it)
            }
        }

        /*
        * Implementation of pull-to-refresh
         */
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.rental_list_swipe_refresh_layout).setOnRefreshListener {
            // refresh paging data
            rentalsPagingDataAdapter.refresh()
            // The swipe spinner is turned off right after the refresh starts. From then on the
            // listener's loading placeholder shows the progress instead.
            this.view!!.findViewById<SwipeRefreshLayout>(R.id.rental_list_swipe_refresh_layout).isRefreshing = false
        }
    }
}
