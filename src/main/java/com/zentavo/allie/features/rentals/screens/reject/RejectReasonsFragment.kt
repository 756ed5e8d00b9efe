/*
 * Lets the user pick a reason for rejecting a rental, optionally type a free-text reason, and
 * submit it through the view model. rejectReasons holds the same objects the adapter mutates, so
 * the selection callback reads the current state directly from it. On rejectRentalSuccess, the
 * dialog posts an empty string under args.resultKey to the previous back stack entry and dismisses
 * itself.
 */
package com.zentavo.allie.features.rentals.screens.reject

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.databinding.FragmentRejectReasonsBinding
import com.zentavo.allie.features.rentals.module.domain.RejectReason
import com.zentavo.base.platform.BaseDialogFragment

class RejectReasonsFragment : BaseDialogFragment<RejectRentalViewModel>() {

    private var binding: FragmentRejectReasonsBinding? = null
    private var rejectReasons: List<RejectReason>? = null

    private val args: RejectReasonsFragmentArgs by navArgs()

    private val rejectReasonsAdapter by lazy {
        RejectReasonsAdapter {
            /**
             * check if the other reason body is selected
             * show the other reason edittext
             * */
            val isOtherReasonSelected = rejectReasons?.firstOrNull {
                // Only a reason whose bodyEn is exactly "Other" reveals the free-text field.
                it.bodyEn == "Other"
            }?.isSelected == true

            if (isOtherReasonSelected) {
                binding?.otherReasonInputLayout?.visibility = View.VISIBLE
                binding?.otherReasonInputLayout?.requestFocus()
            } else {
                binding?.otherReasonInputLayout?.visibility = View.GONE
                hideKeyboard()
            }

            // This runs after the adapter's deselection loop, so tapping the only selected row
            // leaves none selected and disables confirm.
            binding?.confirmButton?.isEnabled = rejectReasons?.any { it.isSelected } == true
        }
    }

    override val isFullScreenDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rejectReasons = args.rejectReasons.toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and reused if the view is created again.
        if (binding == null) {
            binding = FragmentRejectReasonsBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.rejectRentalSuccess.observe(viewLifecycleOwner) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(args.resultKey, "")
            dismiss()
        }

        /*
        * assign the adapter
        * */
        rejectReasonsAdapter.submitList(rejectReasons)
        binding?.rejectReasonsRecyclerView?.adapter = rejectReasonsAdapter

        /*
        * set the text changed listener
        * */
        binding?.otherReasonEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // This overrides the selection-based state: confirm is enabled only while the
                // trimmed text is non-empty, so typing three spaces disables it.
                binding?.confirmButton?.isEnabled = !s?.trim().isNullOrEmpty()
            }
        })

        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

        binding?.confirmButton?.setOnClickListener {
            // Sends the selected reasons together with the trimmed field text, which is included
            // even when "Other" is not selected.
            rejectReasons?.let {
                viewModel.rejectRental(
                    args.id,
                    it.filter { item -> item.isSelected },
                    binding?.otherReasonEditText?.text?.trim()?.toString()
                )
            }
        }
    }
}
