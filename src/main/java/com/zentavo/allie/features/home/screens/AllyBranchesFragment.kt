/*
 * Shows an ally's branches grouped by area, lets the user search them, pick one branch or pick
 * all, and returns the choice to the previous screen as a fragment result. Loading starts in
 * onCreate, and the view model's viewState feeds the adapter. Search, the all-branches row and
 * branch taps each rework viewModel.filteredBranches and push it through updateAllyBranchesList.
 * The selection lives both in viewModel.selectedBranch and in the isSelected flags of AllyBranch
 * objects that branchAreas and filteredBranches share.
 */
package com.zentavo.allie.features.home.screens

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.AllyBranchesFragmentBinding
import com.zentavo.allie.features.home.module.domain.AllyBranch
import com.zentavo.base.platform.BaseFragment
import kotlinx.coroutines.launch

class AllyBranchesFragment : BaseFragment<AllyBranchesViewModel>() {

    private var binding: AllyBranchesFragmentBinding? = null

    private val args: AllyBranchesFragmentArgs by navArgs()

    companion object {
        // Request key of the fragment result; the bundle carries the chosen AllyBranch under
        // "selected_branch", or null after the all-branches row.
        const val RESULT_SELECTED_BRANCH = "result_selected_branch"
    }

    private val branchAreasAdapter: BranchAreasAdapter by lazy {
        BranchAreasAdapter(::onBranchClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later calls return the hierarchy inflated the first time instead of inflating a new one.
        return binding?.root ?: run {
            binding = AllyBranchesFragmentBinding.inflate(inflater, container,
                false)
            binding!!.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running this in onCreate loads once per fragment instance, not on every view rebuild;
        // the branch from the navigation args goes to the view model.
        lifecycleScope.launch {
            viewModel.getAllyBranches(args.selectedBranch)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.branchAreasRecyclerView?.adapter = branchAreasAdapter
        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keep areas whose name or any branch name matches; narrow the branches when a branch matches
                viewModel.filteredBranches = viewModel.branchAreas?.filter { area ->
                    area.name.contains(s!!, true) || area.branches.any { branch ->
                        branch.name.contains(s, true)
                    }
                }?.map { area ->
                    if (area.branches.any { branch -> branch.name.contains(s!!, true) }) {
                        // Example: searching "nor" where area "Centro" holds "Norte" and "Sur"
                        // keeps Centro with only Norte; if only the area name matches, all its
                        // branches stay.
                        area.copy(branches = area.branches.filter { branch ->
                            branch.name.contains(s!!, true)
                        })
                    } else area.copy(branches = area.branches)
                }
                // Filtering always starts from the full branchAreas, so deleting characters widens
                // the result again.
                viewModel.updateAllyBranchesList(viewModel.filteredBranches)
            }
        })
        binding?.closeImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.selectAllBranchesLayout?.setOnClickListener {
            hideKeyboard()
            // Clearing the text fires onTextChanged with empty text, which every name contains, so
            // the list is first reset to all areas.
            binding?.searchEditText?.setText(null)
            binding?.selectionImageView?.setImageResource(R.drawable.ic_baseline_check_circle_24)
            // Clearing flags here also clears them in filteredBranches, because copy keeps the
            // same branch list and objects.
            viewModel.filteredBranches = viewModel.branchAreas?.map { area ->
                area.branches.forEach { branch ->
                    branch.isSelected = false
                }
                area.copy(branches = area.branches)
            }
            viewModel.updateAllyBranchesList(viewModel.filteredBranches)
            viewModel.selectedBranch = null
        }

        binding?.confirmButton?.setOnClickListener {
            setFragmentResult(RESULT_SELECTED_BRANCH, bundleOf("selected_branch" to
                    viewModel.selectedBranch))
            findNavController().navigateUp()
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is AllyBranchesViewModel.ViewState.AllyBranchesLoaded) {
                branchAreasAdapter.submitList(state.branchAreas)
                // Selection changes mutate objects already in the list, so a content comparison
                // finds nothing new; this forces every row to rebind.
                branchAreasAdapter.notifyDataSetChanged()
            } else if (state is AllyBranchesViewModel.ViewState.SelectedBranchUpdated) {
                // The unselected copy passes onBranchClick's guard, so a branch chosen by the view
                // model is selected as a tap would select it.
                state.branch?.let { onBranchClick(it.copy(isSelected = false)) }
            }
        }
    }

    fun onBranchClick(branch: AllyBranch) {
        // Tapping the already selected branch does nothing; only the all-branches row clears a
        // choice.
        if (!branch.isSelected) {
            binding?.selectionImageView?.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
            // Flags are cleared in every area, not just the filtered ones, so a branch hidden by
            // the search cannot stay selected.
            viewModel.branchAreas?.map { area ->
                area.branches.forEach {
                    it.isSelected = false
                }
                area.copy(branches = area.branches)
            }

            viewModel.filteredBranches?.map { area ->
                area.branches.forEach {
                    // Data-class equality includes isSelected; since the shared flags were just
                    // cleared, the unselected clicked branch matches its entry.
                    it.isSelected = it == branch
                }
                area.copy(branches = area.branches)
            }
            viewModel.selectedBranch = branch
            viewModel.updateAllyBranchesList(viewModel.filteredBranches)
        }
    }
}
