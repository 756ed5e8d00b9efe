/*
 * Shows one car's profile, looked up by the carId navigation argument. onViewCreated asks the view
 * model to load the profile and observes its carProfile LiveData. Each emission rebinds the
 * header, the status badge and up to five optional list sections, hiding any section whose list is
 * null or empty or whose rent-to-own flag does not match. The click handlers read the latest
 * carProfile value to open the package prices dialog, the plans dialog or the edit screen.
 */
package com.zentavo.allie.features.cars.ui.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.CarDetailsFragmentBinding
import com.zentavo.allie.features.cars.ui.editCar.EditCarFragmentArgs
import com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewDialogFragment
import com.zentavo.allie.features.cars.ui.ownCarPlans.OwnCarPlansDialogFragmentArgs
import com.zentavo.allie.features.cars.ui.packagesPrices.PackagesPricesDialogFragmentArgs
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.toNumberFormatted
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch

class CarDetailsFragment : BaseFragment<CarDetailsViewModel>() {

    private val args: CarDetailsFragmentArgs by navArgs()
    /**
     * Set on the first onCreateView. Every view access goes through binding?., so a call made
     * while this is null does nothing.
     */
    private var binding: CarDetailsFragmentBinding? = null
    /**
     * Three separate instances of the same adapter type, one for each section's list, so
     * submitting one list never replaces another.
     */
    private val carPricesAdapter by lazy {
        CarPropertiesAdapter()
    }
    private val kilometersAdapter by lazy {
        CarPropertiesAdapter()
    }
    private val insurancePricesAdapter by lazy {
        CarPropertiesAdapter()
    }
    private val ownCarPlansAdapter by lazy {
        OwnCarPlansAdapter()
    }
    private val ownCarMediaAdapter by lazy {
        // Runs with the tapped media item and opens it in a preview dialog inside this fragment's
        // child fragment manager.
        OwnCarMediaAdapter {

            // Looking up the tag first stops a second preview dialog from stacking when an item is
            // tapped again while one is already showing.
            if (childFragmentManager.findFragmentByTag(OwnCarMediaPreviewDialogFragment::class.java.simpleName) == null) {
                OwnCarMediaPreviewDialogFragment(it).show(
                    childFragmentManager,
                    OwnCarMediaPreviewDialogFragment::class.java.simpleName
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists yet. Otherwise the root of the binding already held
        // is returned again.
        return (binding ?: CarDetailsFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loaded profile does not come back from this call. It arrives through the carProfile
        // observer registered below.
        lifecycleScope.launch {
            viewModel.getCarProfile(args.carId)
        }
        // The observer is tied to the view's lifecycle. A null emission returns early and leaves
        // the screen as it was.
        viewModel.carProfile.observe(viewLifecycleOwner) {
            it.let { carProfile ->
                carProfile ?: return@observe
                Picasso.get().load(carProfile.image).placeholder(R.drawable.ic_car_placeholder)
                    .into(binding?.carImageImageView)

                // A missing make or model becomes an empty string, so make "X" with a null model
                // gives "X ".
                binding?.carModelTextView?.text =
                    (carProfile.make ?: "") + " " + (carProfile.model ?: "")
                binding?.carYearTextView?.text = carProfile.year
                binding?.branchNameTextView?.text = carProfile.branchName
                // The text is set even when km is null. The visibility rule below hides the view
                // unless the car is rent-to-own and km is present.
                binding?.ownCarKmTextView?.text =
                    getString(
                        R.string.own_car_km,
                        carProfile.ownCarDetails?.km?.toNumberFormatted()
                    )
                binding?.ownCarKmTextView?.apply {
                    // isRentToOwn is nullable, and == true treats null as false.
                    visibility =
                        if (carProfile.isRentToOwn == true && carProfile.ownCarDetails?.km != null)
                            View.VISIBLE
                        else
                            View.GONE
                }
                binding?.ownCarLogoImageView?.apply {
                    visibility =
                        if (carProfile.isRentToOwn == true)
                            View.VISIBLE
                        else
                            View.GONE
                }


                if (carProfile.isActive) {
                    binding?.carStatusTextView?.text = getString(R.string.active)
                    // Fixed colours for each state. The inactive background uses an eight-digit
                    // value, which parseColor reads as ARGB, so it is a translucent tint of the
                    // text's red.
                    binding?.carStatusTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                    binding?.carStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#F4F8FB"))
                } else {
                    binding?.carStatusTextView?.text = getString(R.string.inactive)
                    binding?.carStatusTextView?.setTextColor(Color.parseColor("#F85959"))
                    binding?.carStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#14F85959"))
                }


                // != false shows prices only when isRentToOwn is explicitly false. Both null and
                // true hide them, as does an empty carPrices list.
                if (carProfile.carPrices.isNullOrEmpty() || carProfile.isRentToOwn != false) {
                    binding?.carPricesLayout?.visibility = View.GONE
                } else {
                    binding?.carPricesLayout?.visibility = View.VISIBLE
                    // This link depends on packagePrices, not carPrices, so prices can show
                    // without it.
                    binding?.viewMorePricesTextView?.visibility =
                        if (carProfile.packagePrices.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The adapter is reassigned on every emission, but it is the same lazy
                    // instance, so submitList replaces its contents.
                    binding?.carPricesRecyclerView?.adapter = carPricesAdapter
                    carPricesAdapter.submitList(carProfile.carPrices)
                }
                if (carProfile.kilometers.isNullOrEmpty()) {
                    binding?.kilometersLayout?.visibility = View.GONE
                } else {
                    binding?.kilometersLayout?.visibility = View.VISIBLE
                    binding?.kilometersRecyclerView?.adapter = kilometersAdapter
                    kilometersAdapter.submitList(carProfile.kilometers)
                }

                if (carProfile.insurancePrices.isNullOrEmpty()) {
                    binding?.insurancePricesLayout?.visibility = View.GONE
                } else {
                    binding?.insurancePricesLayout?.visibility = View.VISIBLE
                    binding?.insurancePricesRecyclerView?.adapter = insurancePricesAdapter
                    insurancePricesAdapter.submitList(carProfile.insurancePrices)
                }

                // Plans and media need isRentToOwn == true, the opposite of the prices rule above.
                if (carProfile.ownCarDetails?.plans.isNullOrEmpty() || carProfile.isRentToOwn != true) {
                    binding?.ownCarPlansLayout?.visibility = View.GONE
                } else {
                    binding?.ownCarPlansLayout?.visibility = View.VISIBLE
                    binding?.viewMorePlansTextView?.visibility =
                        if (carProfile.ownCarDetails?.plans?.size!! > 3) View.VISIBLE else View.GONE
                    binding?.ownCarPlansRecyclerView?.adapter = ownCarPlansAdapter
                    ownCarPlansAdapter.submitList(carProfile.ownCarDetails?.plans?.take(3))
                }
                if (carProfile.ownCarDetails?.media.isNullOrEmpty() || carProfile.isRentToOwn != true) {
                    binding?.ownCarMediaLayout?.visibility = View.GONE
                } else {
                    binding?.ownCarMediaLayout?.visibility = View.VISIBLE
                    binding?.ownCarMediaRecyclerView?.adapter = ownCarMediaAdapter
                    ownCarMediaAdapter.submitList(carProfile.ownCarDetails?.media)
                }

                // Shown once any non-null profile has been bound.
                binding?.updateButton?.visibility = View.VISIBLE
            }
        }
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        // Starts a reload and clears the spinner at once, so the spinner does not wait for the new
        // profile.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getCarProfile(args.carId)
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        // Passes the full packagePrices list as an array argument. The link is made visible only
        // when a bound profile had that list non-empty.
        binding?.viewMorePricesTextView?.setOnClickListener {
            findNavController().navigate(
                R.id.packagesPricesDialogFragment, PackagesPricesDialogFragmentArgs(
                    viewModel.carProfile.value!!.packagePrices!!.toTypedArray()
                ).toBundle()
            )

        }
        // Passes the whole plans list, not only the three shown inline.
        binding?.viewMorePlansTextView?.setOnClickListener {
            findNavController().navigate(
                R.id.ownCarPlansDialogFragment, OwnCarPlansDialogFragmentArgs(
                    viewModel.carProfile.value!!.ownCarDetails?.plans!!.toTypedArray()
                ).toBundle()
            )

        }

        // Passes the whole current profile to the edit screen. Nothing happens if no profile has
        // been loaded yet.
        binding?.updateButton?.setOnClickListener {
            viewModel.carProfile.value?.let {
                findNavController().navigate(
                    R.id.editCarFragment, EditCarFragmentArgs(it).toBundle()
                )
            }
        }
    }

}
