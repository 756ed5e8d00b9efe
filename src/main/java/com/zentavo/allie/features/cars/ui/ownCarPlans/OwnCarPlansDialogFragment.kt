/*
 * Fills a full-width dialog in three steps. onCreateView inflates the layout once and keeps its
 * binding, and onStart sizes the window. onViewCreated hands the plans from the navigation
 * arguments to OwnCarPlansAdapter and makes the close icon dismiss the dialog.
 */
package com.zentavo.allie.features.cars.ui.ownCarPlans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.databinding.OwnCarPlansDialogFragmentBinding
import com.zentavo.allie.features.cars.ui.details.OwnCarPlansAdapter

/**
 * Lists every rent-to-own plan of a car; the data comes only from the arguments.
 */
class OwnCarPlansDialogFragment : DialogFragment() {

    private val args: OwnCarPlansDialogFragmentArgs by navArgs()
    private var binding: OwnCarPlansDialogFragmentBinding? = null
    private val ownCarPlansAdapter by lazy {
        OwnCarPlansAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = if (binding != null) {
        // A binding kept from an earlier view is returned again, so the layout is inflated only
        // once per fragment instance.
        binding!!.root
    } else {
        binding = OwnCarPlansDialogFragmentBinding.inflate(inflater, container, false)
        binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The transparent background drops the default dialog frame so only the layout draws.
        // MATCH_PARENT stretches the width across the screen, while WRAP_CONTENT lets the height
        // follow the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ownCarPlansRecyclerView?.adapter = ownCarPlansAdapter
        // toList turns the argument into the List that submitList takes.
        ownCarPlansAdapter.submitList(args.ownCarPlans.toList())
        binding?.closeImageView?.setOnClickListener { dismiss() }
    }
}
