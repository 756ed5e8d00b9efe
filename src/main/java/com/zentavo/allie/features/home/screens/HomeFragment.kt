/*
 * Runs the home screen: a greeting, the current branch, rental statistics and a horizontally paged
 * list of urgent rentals, with taps leading to rental details, rental lists or the branch picker.
 * The view model is started once in onCreate; onViewCreated then observes its view and action
 * states, listens for the branch picker's result and wires the paged list and click handlers. The
 * chosen branch lives in the shared BranchFilter.selectedBranch, which is sent to the picker and
 * overwritten by its result before the rentals are refreshed. The binding is kept between view
 * creations, so onCreateView can return the same view tree again.
 */
package com.zentavo.allie.features.home.screens

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zentavo.allie.Constant
import com.zentavo.allie.R
import com.zentavo.allie.databinding.HomeFragmentBinding
import com.zentavo.allie.features.home.module.domain.AllyBranch
import com.zentavo.allie.features.home.module.domain.BranchFilter
import com.zentavo.allie.features.rentals.BaseLoadStateAdapter
import com.zentavo.allie.features.rentals.Orientation
import com.zentavo.allie.features.rentals.screens.rentaldetails.RentalDetailFragmentArgs
import com.zentavo.allie.features.rentals.screens.rentals.RentalsFragmentArgs
import com.zentavo.allie.openDialer
import com.zentavo.base.data.model.AppResult
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.ApplicationException
import com.zentavo.base.utils.ErrorType
import com.zentavo.base.utils.hide
import com.zentavo.base.utils.show
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeFragment : BaseFragment<HomeViewModel>() {

    /**
     * Reused by onCreateView when the view is created again, so the inflated views survive a trip
     * through the back stack.
     */
    private var binding: HomeFragmentBinding? = null

    /**
     * Stored so setupUrgentRentalsList can remove the old listener before adding a new one. The
     * lazy adapter outlives the view, so without this each onViewCreated would stack another
     * listener.
     */
    private var urgentLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Buffer that getMetrics fills in place on the adapter's first use.
     */
    private val displayMetrics = DisplayMetrics()

    /**
     * Built once per fragment instance on first access, after measuring the display. Each item is
     * 82% of the screen width, so on a 1080 px wide screen it is (0.82 * 1080).toInt() = 885 px.
     */
    private val urgentRentalsAdapter by lazy {
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return@lazy UrgentRentalsAdapter(itemWidth = (0.82 * displayMetrics.widthPixels).toInt()) { rental ->
            findNavController().navigate(
                R.id.rentalDetailFragment,
                RentalDetailFragmentArgs(
                    rentalId = rental.id,
                ).toBundle()
            )
        }
    }

    private val rentalsStatisticsAdapter by lazy {
        // A tap passes the whole tapped statistics item as the rentals screen argument.
        RentalsStatisticsAdapter { statistics ->
            val direction = RentalsFragmentArgs(statistics).toBundle()
            findNavController().navigate(
                R.id.rentalsFragment,
                direction
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a binding already exists, its root is returned instead of inflating again.
        // attachToRoot is false because the fragment manager attaches the view itself.
        return if (binding != null) {
            binding?.root
        } else {
            binding = HomeFragmentBinding.inflate(inflater, container, false)
            return binding?.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the fragment's scope rather than the view's, so loading starts once per fragment
        // and not on every view recreation.
        lifecycleScope.launch {
            viewModel.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * view states
         */
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeViewModel.ViewState.UserDetailsLoaded -> {
                    binding?.userNameTextView?.text =
                        getString(R.string.hello_user_name, state.userName)
                    binding?.companyNameTextView?.text = state.companyName
                }

                is HomeViewModel.ViewState.BranchNameUpdated -> {
                    // A null branch name means no branch is selected, so the all-branches text is
                    // shown.
                    binding?.branchNameTextView?.text =
                        state.branchName ?: getString(R.string.all_branches)
                }

                is HomeViewModel.ViewState.RentalsStatisticsLoaded -> {
                    // An empty list leaves the statistics layout as it is, so this code can show
                    // it but never hides it.
                    if (state.rentalsStatistics.isNotEmpty()) {
                        rentalsStatisticsAdapter.submitList(state.rentalsStatistics)
                        binding?.rentalsStatisticsRecyclerView?.adapter = rentalsStatisticsAdapter
                        binding?.rentalsStatisticsLayout?.show()
                    }
                }

                is HomeViewModel.ViewState.UrgentRentalsLoaded -> {
                    // submitData suspends while a paging generation is active, so it runs in the
                    // view's lifecycle scope and stops with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        urgentRentalsAdapter.submitData(
                            viewLifecycleOwner.lifecycle,
                            state.urgentRentals
                        )
                    }

                    // Checked on every urgent-rentals load, so the notifications dialog opens
                    // again each time while notifications stay off.
                    if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
                        findNavController().navigate(R.id.notificationsAlertDialogFragment)

                    // Both buttons set the shown flag, and the dialog cannot be cancelled, so it
                    // keeps coming back until the user presses one of the buttons.
                    if (!viewModel.isWebLinksDialogShown()) {
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.web_links_dialog_title))
                            .setMessage(getString(R.string.web_links_dialog_message))
                            .setPositiveButton(getString(R.string.web_links_dialog_positive_button_text)) { dialogInterface, _ ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // Points the settings intent at this app's system details page by
                                // its package name.
                                val uri = Uri.fromParts("package", "com.zentavo.allie", null)
                                intent.data = uri
                                viewModel.setWebLinksDialogShown()
                                startActivity(intent)
                                dialogInterface.dismiss()
                            }
                            .setNegativeButton(getString(R.string.web_links_dialog_negative_button_text)) { dialogInterface, _ ->
                                viewModel.setWebLinksDialogShown()
                                dialogInterface.dismiss()
                            }
                            .setCancelable(false)
                            .show()
                    }

                }
            }
        }

        /**
         * action states
         */
        viewModel.actionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeViewModel.ActionState.NavigateToRentalDetails -> {
                    // Sent by the view model after a booking-number search resolves to a rental
                    // id.
                    findNavController().navigate(
                        R.id.rentalDetailFragment,
                        RentalDetailFragmentArgs(
                            rentalId = state.rentalId,
                        ).toBundle()
                    )
                }
            }
        }

        /**
         * Setup result listener for selected branch
         */
        setFragmentResultListener("result_selected_branch") { _, bundle ->
            BranchFilter.selectedBranch = bundle.getParcelable<AllyBranch>("selected_branch")

            // The scroll back to the first item is posted 100 ms later on the main looper, after
            // the newly selected branch has been stored in BranchFilter.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                //Do something after 100ms
                binding?.urgentRentalsRecyclerView?.scrollToPosition(0)
            }, 100)

            // Reloads the rentals for the branch just stored, which may be null for all branches.
            viewModel.refreshRentalsDetails()
        }

        setupUrgentRentalsList()

        setupListeners()

    }

    private fun setupUrgentRentalsList() {
        // The footer shows append loading or errors at the end of the horizontal list, and its
        // retry retries the same adapter.
        val baseLoadStateAdapter = BaseLoadStateAdapter(Orientation.Horizontal) {
            urgentRentalsAdapter.retry()
        }
        urgentLoadStateListener?.let { urgentRentalsAdapter.removeLoadStateListener(it) }
        val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
            when (val refreshLoadState = loadStates.refresh) {
                is LoadState.Loading -> {
                    // active refresh
                    binding?.urgentRentalsRecyclerView?.hide()
                    binding?.urgentRentalsLoadingLayout?.root?.show()
                    binding?.urgentRentalsEmptyLayout?.hide()
                    binding?.urgentRentalsErrorLayout?.root?.hide()
                }

                is LoadState.NotLoading -> {
                    // inactive refresh
                    binding?.urgentRentalsLoadingLayout?.root?.hide()
                    binding?.urgentRentalsErrorLayout?.root?.hide()

                    // The empty view appears only when there are no items and appending has
                    // reached its end, so a refresh that returns nothing while more pages can
                    // still load keeps the list visible.
                    if (urgentRentalsAdapter.itemCount <= 0 && loadStates.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")
                        binding?.urgentRentalsRecyclerView?.hide()
                        binding?.urgentRentalsEmptyLayout?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        binding?.urgentRentalsRecyclerView?.show()
                        binding?.urgentRentalsEmptyLayout?.hide()
                    }
                }

                is LoadState.Error -> {
                    // refresh error
                    val errorException = (loadStates.refresh as LoadState.Error).error as ApplicationException
                    // The refresh error is cast to ApplicationException. A blacklisted token hides
                    // the whole urgent section and leaves handling to the base fragment's
                    // showError. Any other error shows the inline error layout with its message.
                    if (errorException.type == ErrorType.Network.TokenBlackListed) {
                        binding?.urgentRentalsLayout?.hide()
                        showError(AppResult.Error(errorException))
                    } else {
                        binding?.urgentRentalsRecyclerView?.hide()
                        binding?.urgentRentalsLoadingLayout?.root?.hide()
                        binding?.urgentRentalsEmptyLayout?.hide()
                        binding?.urgentRentalsErrorLayout?.root?.show()
                        binding?.urgentRentalsErrorLayout?.loadingIndicator?.hide()
                        binding?.urgentRentalsErrorLayout?.errorMessageTextView?.text =
                            ((loadStates.refresh as LoadState.Error).error as ApplicationException).errorMessageString
                        // The click listener is set again on every error, replacing the previous
                        // one, and the retry repeats the failed load.
                        binding?.urgentRentalsErrorLayout?.retryButton?.setOnClickListener {
                            urgentRentalsAdapter.retry()
                        }
                    }
                }
            }
        }
        urgentLoadStateListener = loadStateListener
        urgentRentalsAdapter.addLoadStateListener(loadStateListener)
        // withLoadStateFooter wraps the paging adapter together with the footer adapter, and that
        // combined adapter is what the list displays.
        binding?.urgentRentalsRecyclerView?.adapter =
            urgentRentalsAdapter.withLoadStateFooter(baseLoadStateAdapter)
    }

    private fun setupListeners() {

        binding?.supportImageView?.setOnClickListener {
            // Opens the dialer with the fixed support number.
            requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
        }

        binding?.searchImageView?.setOnClickListener {
            // The search field and the branch name share one spot, so opening search hides the
            // branch group and focuses the field.
            binding?.branchNameGroup?.visibility = View.GONE
            binding?.searchGroup?.visibility = View.VISIBLE
            binding?.searchEditText?.requestFocus()
        }

        binding?.closeSearchImageView?.setOnClickListener {
            binding?.searchGroup?.visibility = View.GONE
            binding?.branchNameGroup?.visibility = View.VISIBLE
            // Closing search restores the branch group and dismisses the keyboard.
            hideKeyboard()
        }

        binding?.branchNameCardView?.setOnClickListener {
            // The current branch is passed so the picker can show what is already selected; its
            // choice comes back through the result listener.
            findNavController().navigate(
                R.id.allyBranchesFragment,
                AllyBranchesFragmentArgs(selectedBranch = BranchFilter.selectedBranch).toBundle()
            )
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                //Do something after 100ms
                binding?.urgentRentalsRecyclerView?.scrollToPosition(0)
            }, 100)
            // start() is called again, and the spinner is cleared at once instead of waiting for
            // the reload to finish.
            viewModel.start()
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        binding?.searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the search action is handled, and empty text is ignored. The rental id
                // comes back later as a NavigateToRentalDetails action.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val bookingNo = binding?.searchEditText?.text
                    if (!bookingNo.isNullOrEmpty()) {
                        viewModel.getRentalIdFromBookingNo(bookingNo.toString())
                    }
                }

            }
            // Returns true for every action id, so the field consumes all editor actions,
            // including those it does nothing with.
            return@setOnEditorActionListener true
        }

    }

}
