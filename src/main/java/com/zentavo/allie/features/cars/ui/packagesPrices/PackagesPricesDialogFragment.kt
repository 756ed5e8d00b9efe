/*
 * Shows a car's package prices in a dialog as wide as the screen. The prices come from the
 * navigation arguments and are listed with CarPropertiesAdapter once the view exists. The close
 * icon dismisses the dialog.
 */
package com.zentavo.allie.features.cars.ui.packagesPrices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.databinding.PackagesPricesDialogFragmentBinding
import com.zentavo.allie.features.cars.ui.details.CarPropertiesAdapter

/**
 * Lists every package price of a car; the data comes only from the arguments.
 */
class PackagesPricesDialogFragment : DialogFragment() {

    /**
     * navArgs reads the arguments lazily on first access, which happens in onViewCreated.
     */
    private val args: PackagesPricesDialogFragmentArgs by navArgs()
    private var binding: PackagesPricesDialogFragmentBinding? = null
    private val packagesPricesAdapter by lazy {
        CarPropertiesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = if (binding != null) {
        // A binding kept from an earlier view is reused, so the layout is inflated only once per
        // fragment instance.
        binding!!.root
    } else {
        binding = PackagesPricesDialogFragmentBinding.inflate(inflater, container, false)
        binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, after the dialog's window exists. The transparent background
        // removes the default frame, and the layout fills the width while wrapping its height.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.packagesPricesRecyclerView?.adapter = packagesPricesAdapter
        // toList gives submitList a List built from the argument's elements.
        packagesPricesAdapter.submitList(args.packagesPrices.toList())
        binding?.closeImageView?.setOnClickListener { dismiss() }
    }
}
