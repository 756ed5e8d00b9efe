/*
 * Fills in a branch's city and district from the "location" argument and makes the map image open
 * the branch's coordinates in a map app. The view is inflated once and kept in binding. Nothing is
 * set when the argument is absent.
 */
package com.zentavo.allie.features.branches.ui.details.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentavo.allie.databinding.BranchDetailsLocationFragmentBinding
import com.zentavo.allie.features.branches.domain.BranchLocation

class LocationFragment : Fragment() {

    private var binding: BranchDetailsLocationFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root kept from an earlier view, so the fragment reuses it rather than
        // inflating again.
        return binding?.root ?: BranchDetailsLocationFragmentBinding.inflate(
            inflater,
            container,
            false
        ).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val location: BranchLocation? = arguments?.getParcelable("location")
        if (location != null) {
            binding?.cityTextView?.text = location.city
            binding?.districtTextView?.text = location.district

            // The map opens only when both coordinates are known.
            val lat = location.lat
            val lng = location.lng
            binding?.mapImageView?.setOnClickListener {
                // lat and lng are local vals, so this check smart-casts them to Double for
                // openMaps.
                if (lat != null && lng != null) {
                    openMaps(lat, lng)
                }
            }
        }
    }

    private fun openMaps(latitude: Double, longitude: Double) {
        // For lat 24.7 and lng 46.6 the URI is "geo:0,0?q=24.7,46.6". The q parameter makes the
        // map app search that point.
        val gmmIntentUri = Uri.parse("geo:0,0?q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Google Maps is tried first. If no activity resolves for it, the same URI is sent without
        // a package, so any app that handles geo links can open it.
        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
        }
    }
}
