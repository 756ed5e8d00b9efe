/*
 * Shows one branch's details: the view model is started with the branch id from the navigation
 * arguments, and each branchDetails value fills the header and rebuilds the tab content. Five tabs
 * map by position to child fragments, which getSelectedFragment builds from the view model's
 * current value and replaceFragment swaps into fragmentContainerLayout. Tab clicks and setupTabs
 * both take this path, so a child is built from whatever data is loaded when it is shown.
 * Pull-to-refresh restarts loading with the same id.
 */
package com.zentavo.allie.features.branches.ui.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchDetailsFragmentBinding
import com.zentavo.allie.features.branches.ui.details.basicInfo.BasicInfoFragment
import com.zentavo.allie.features.branches.ui.details.deliveryDetails.DeliveryDetailsFragment
import com.zentavo.allie.features.branches.ui.details.extraServices.ExtraServicesFragment
import com.zentavo.allie.features.branches.ui.details.location.LocationFragment
import com.zentavo.allie.features.branches.ui.details.workingHours.WorkingHoursFragment
import com.zentavo.base.platform.BaseFragment
import kotlinx.coroutines.launch

class BranchDetailsFragment : BaseFragment<BranchDetailsViewModel>() {

    /**
     * Kept after the view is destroyed; onCreateView reuses it, so returning from the back stack
     * shows the same view hierarchy rather than inflating a new one.
     */
    private var binding: BranchDetailsFragmentBinding? = null
    private val args: BranchDetailsFragmentArgs by navArgs()

    /**
     * Order must match the positions in getSelectedFragment, index 0 to 4. Lazy because getString
     * needs an attached context. These Tab objects live as long as the fragment, so their
     * isSelected flags survive data reloads.
     */
    private val tabs by lazy {
        listOf(
            Tab(getString(R.string.branch_details_basic_information)),
            Tab(getString(R.string.branch_details_delivery)),
            Tab(getString(R.string.branch_details_location)),
            Tab(getString(R.string.branch_details_working_hours)),
            Tab(getString(R.string.branch_details_extra_services))
        )
    }

    private val tabsAdapter: TabsAdapter by lazy {
        // A position outside 0 to 4 gives null and the click is ignored; otherwise the child is
        // swapped and the list scrolls so that tab is visible.
        TabsAdapter { position ->
            getSelectedFragment(position)?.let {
                replaceFragment(it)
                binding?.tabsRecyclerView?.scrollToPosition(position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and stores a binding only when none exists yet.
        return binding?.root ?: BranchDetailsFragmentBinding.inflate(
            inflater, container, false
        ).also { binding = it }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so loading starts once per fragment instance and
        // not on every view recreation.
        lifecycleScope.launch {
            viewModel.start(args.branchId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also fires with the last value when the view is recreated, so the header and the child
        // fragment are redrawn each time.
        viewModel.branchDetails.observe(viewLifecycleOwner) { branchDetails ->
            val branchBasicInfo = branchDetails.branchBasicInfo
            binding?.branchNameTextView?.text = branchBasicInfo?.name
            binding?.branchAreaNameTextView?.text = branchBasicInfo?.areaName
            // Both a null basic info and isActive false lead to the inactive styling.
            if (branchBasicInfo?.isActive == true) {
                binding?.branchStatusTextView?.text = getString(R.string.branches_active)
                binding?.branchStatusTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                binding?.branchStatusTextView?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F4F8FB"))
            } else {
                binding?.branchStatusTextView?.text = getString(R.string.branches_inactive)
                binding?.branchStatusTextView?.setTextColor(Color.parseColor("#F85959"))
                binding?.branchStatusTextView?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFF2F2"))
            }
            // Runs on every emission, so the open tab is rebuilt with the refreshed data.
            setupTabs()
        }
        binding?.tabsRecyclerView?.adapter = tabsAdapter
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.start(args.branchId)
            // The spinner is hidden at once and does not wait for the reload to finish.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun setupTabs() {
        // On the first emission no tab is selected, so tab 0 is marked and position stays 0; if
        // tab 3 is already marked, indexOfFirst returns 3 and that tab is reopened.
        var selectedFragmentPosition = 0
        if (tabs.none { it.isSelected }) {
            tabs.firstOrNull()?.isSelected = true
        } else {
            selectedFragmentPosition = tabs.indexOfFirst { it.isSelected }
        }
        tabsAdapter.submitList(tabs)
        getSelectedFragment(selectedFragmentPosition)?.also { replaceFragment(it) }
    }

    /**
     * Each call builds a new instance whose arguments hold the data as loaded at that moment.
     * Parcelable values may be null when details are not loaded yet.
     */
    private fun getSelectedFragment(position: Int): Fragment? {
        val branchDetails = viewModel.branchDetails.value
        return when (position) {
            0 -> BasicInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("basic_info", branchDetails?.branchBasicInfo)
                }
            }

            1 -> DeliveryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("delivery_details", branchDetails?.branchDeliveryDetails)
                }
            }

            2 -> LocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("location", branchDetails?.branchLocation)
                }
            }

            3 -> WorkingHoursFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "working_days",
                        ArrayList(branchDetails?.branchWorkingDays ?: listOf())
                    )
                }
            }

            4 -> ExtraServicesFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "extra_services",
                        ArrayList(branchDetails?.branchExtraServices ?: listOf())
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Replace removes the previous child from the container. commit schedules the change rather
     * than applying it at once.
     */
    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerLayout, fragment)
            .commit()
    }
}
