/*
 * Shows a branch's working days in a RecyclerView, reading them from the fragment arguments under
 * "working_days". The view binding is inflated once and reused on later view creations. The
 * adapter is attached only when that argument is present.
 */
package com.zentavo.allie.features.branches.ui.details.workingHours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.databinding.BranchDetailsWorkingHoursFragmentBinding
import com.zentavo.allie.features.branches.domain.BranchWorkingDay

class WorkingHoursFragment : Fragment() {

    /**
     * Kept after the first inflation so repeated onCreateView calls return the same root view.
     */
    private var binding: BranchDetailsWorkingHoursFragmentBinding? = null
    /**
     * Built on first use in onViewCreated, then reused across view recreations.
     */
    private val workingDaysAdapter: WorkingDaysAdapter by lazy {
        WorkingDaysAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated layout when the view is recreated
        if (binding != null) return binding!!.root
        // The third argument is false because the fragment manager adds the returned view to the
        // container.
        binding = BranchDetailsWorkingHoursFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the adapter is never attached and the list stays empty.
        arguments?.getParcelableArrayList<BranchWorkingDay>("working_days")?.let { workingDays ->
            binding?.workingDaysRecyclerView?.adapter = workingDaysAdapter
            workingDaysAdapter.submitList(workingDays)
        }
    }
}
