/*
 * Shows one rental's details and lets the user act on it. The rental is loaded by the id passed as
 * a navigation argument, and the fragment binds the view model's LiveData streams to the layout:
 * rental, customer, branch, extra services, delivery, handover and customer status.
 * viewModel.start(args.id) loads the data. It is called once in onCreate, on pull-to-refresh, and
 * whenever one of three saved-state results comes back from a screen opened here. Taps are
 * forwarded to the view model (accept, reject, confirm or reject an extension) or open another
 * destination. Several binders read viewModel.rentalDetail.value directly, so what they show
 * depends on whether the rental has already arrived.
 */
package com.zentavo.allie.features.rentals.screens.rentaldetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentRentalDetailBinding
import com.zentavo.allie.features.home.module.domain.RentalStatus
import com.zentavo.allie.features.home.module.domain.RentalSubStatus
import com.zentavo.allie.features.home.module.domain.toNameAndColorPair
import com.zentavo.allie.features.rentals.Mapper
import com.zentavo.allie.features.rentals.module.domain.Branch
import com.zentavo.allie.features.rentals.module.domain.ExtensionRequest
import com.zentavo.allie.features.rentals.module.domain.ExtensionStatus
import com.zentavo.allie.features.rentals.module.domain.InstallmentStatus
import com.zentavo.allie.features.rentals.module.domain.PaymentMethod
import com.zentavo.allie.features.rentals.module.view.RentalView
import com.zentavo.allie.features.rentals.module.view.extraService.ExtraServiceItemView
import com.zentavo.allie.features.rentals.screens.extensionsHistory.ExtensionsHistoryFragmentArgs
import com.zentavo.allie.features.rentals.screens.extensionsHistory.bindExtensionRequest
import com.zentavo.allie.features.rentals.screens.rate.RateRentalDialogFragmentArgs
import com.zentavo.allie.features.rentals.screens.reject.RejectReasonsFragmentArgs
import com.zentavo.allie.features.rentals.screens.rentalprice.ExtraServicesPriceAdapter
import com.zentavo.allie.helper.DateTIme
import com.zentavo.allie.openDialer
import com.zentavo.allie.sendSms
import com.zentavo.allie.utils.removeTrailingZeros
import com.zentavo.base.data.User
import com.zentavo.base.data.UserClass
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.Converters
import com.zentavo.base.utils.LocaleHelper
import com.zentavo.base.utils.isNotNull
import com.zentavo.base.utils.isNull
import com.zentavo.base.utils.toNumberFormatted
import com.zentavo.base.utils.widget.MessageUtils
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch

class RentalDetailFragment : BaseFragment<RentalDetailViewModel>() {
	/**
	 * Held across view recreation. onCreateView hands back this same root while it is non-null, so
	 * returning from the back stack shows the already bound views instead of a fresh, empty
	 * layout.
	 */
	private var binding: FragmentRentalDetailBinding? = null
	private val args: RentalDetailFragmentArgs by navArgs()

	/**
	 * Created once per fragment instance. bindExtraServices attaches it to the recycler the first
	 * time a non-empty list arrives.
	 */
	private val extraServicesAdapter = ExtraServicesPriceAdapter()

	companion object {
		private const val NAVIGATION_SCREEN_DELAY = 200L
		private const val SCREEN_ACTION_DELAY = 200L
		// These values are compared with user.status in bindUserDetails. The status decides which
		// identity rows are shown and which labels they get.
		private const val STATUS_VALUE_CITIZEN = "citizen"
		private const val STATUS_VALUE_GULF = "gulf_citizen"
		private const val STATUS_VALUE_RESIDENT = "resident"
		private const val STATUS_VALUE_VISITOR = "visitor"
	}

	/**
	 * Inflates only on the first call. Later calls return the cached root, so listeners and bound
	 * values from the earlier view stay in place.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return if (binding != null) {
			binding!!.root
		} else {
			binding = FragmentRentalDetailBinding.inflate(inflater, container, false)
			return binding!!.root
		}
	}

	/**
	 * The first load is started here rather than in onViewCreated, so it runs once per fragment
	 * instance and not again each time the view is rebuilt.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		lifecycleScope.launch {
			viewModel.start(args.id)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The reject screen is opened with "key" as its result key (see the rejectReasons
		// observer), so a result written under it reloads the rental. A value already in the
		// handle is delivered again when a new view starts observing, which also triggers a
		// reload.
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
			?.observe(viewLifecycleOwner) {
				viewModel.viewModelScope.launch {
					viewModel.start(args.id)
				}
			}
		// Result from the invoice flow: any value reloads the rental so its new status and amounts
		// are shown.
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("result_invoice_success_ok")
			?.observe(viewLifecycleOwner) {
				viewModel.viewModelScope.launch {
					viewModel.start(args.id)
				}
			}

		// Result from the rating dialog: reloading picks up the stored customer rate, which hides
		// the rate button once the status is Invoiced.
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("result_rate_success_ok")
			?.observe(viewLifecycleOwner) {
				viewModel.viewModelScope.launch {
					viewModel.start(args.id)
				}
			}

		// Order matters. bindExtensionRequests reads viewModel.rentalDetail.value for the
		// installments and sub-status checks, and at this point that is the same value as it.
		viewModel.rentalDetail.observe(viewLifecycleOwner) {
			bindCarDetails(it)
			bindRentalDetail(it)
			bindExtensionRequests(it.extensionRequests)
		}

		// bindUserInfo takes the rate from the current rental. If the user arrives before the
		// rental, the rate shows 0 until the user is emitted again.
		viewModel.user.observe(viewLifecycleOwner) {
			bindUserInfo(it)
			bindUserDetails(it)
		}

		// A null branch hides the branch card; see bindBranchDetails.
		viewModel.branch.observe(viewLifecycleOwner) {
			bindBranchDetails(it)
		}

		viewModel.allExtraServiceList.observe(viewLifecycleOwner) {
			bindExtraServices(it)
		}

		// Only a non-null value makes the delivery view visible. A later null leaves the view as
		// it was.
		viewModel.deliveryData.observe(viewLifecycleOwner) {
			if (it != null) {
				binding?.apply {
					deliveryRentalLocationsAndDatesView.visibility = View.VISIBLE
					deliveryRentalLocationsAndDatesView.updateRentalDates(it)
				}
			}
		}

		// Same pattern as delivery data: the handover view is shown and filled only when a value
		// arrives.
		viewModel.handoverInAnotherCityData.observe(viewLifecycleOwner) {
			if (it != null) {
				binding?.apply {
					handoverInAnotherCityView.visibility = View.VISIBLE
					handoverInAnotherCityView.updateHandoverData(it)
				}
			}
		}
		// A null status clears the text rather than hiding the row.
		viewModel.customerStatus.observe(viewLifecycleOwner) {
			binding?.customerDetailsLayout?.statusTextView?.text = it?.value
		}

		// Each emission of reject reasons opens the reject screen with the reasons and the result
		// key "key". The observer at the top of onViewCreated listens for that key.
		viewModel.rejectReasons.observe(viewLifecycleOwner) {
			findNavController().navigate(
				R.id.rejectRentalFragment,
				RejectReasonsFragmentArgs(args.id, it.toTypedArray(), "key").toBundle()
			)
		}

		// The view model can request the rating dialog; it uses the same guarded navigation as the
		// rate button.
		viewModel.navigateToRateDialog.observe(viewLifecycleOwner) {
			openRateDialog()
		}

		// Puts a "reload" entry into the previous back-stack entry's saved state for that screen
		// to observe when it comes back into view.
		viewModel.refresh.observe(viewLifecycleOwner) {
			findNavController().previousBackStackEntry?.savedStateHandle?.set("reload", "")
		}

		// The emitted value is the extension's reference number, which is inserted into the
		// confirmation message.
		viewModel.confirmExtensionSuccess.observe(viewLifecycleOwner) {
			val refNo = it
			MessageUtils.showMessage(
				requireActivity(),
				"",
				getString(R.string.extension_request_confirmed_successfully, refNo),
				null,
				null
			)
		}

		// Same as the confirmation message, using the rejected extension's reference number.
		viewModel.rejectExtensionSuccess.observe(viewLifecycleOwner) {
			val refNo = it
			MessageUtils.showMessage(
				requireActivity(),
				"",
				getString(R.string.extension_request_rejected_successfully, refNo),
				null,
				null
			)
		}
		// Registered after the observers. The handlers read LiveData values at tap time, not at
		// registration.
		setListeners()
	}

	/**
	 * Wires every click and refresh handler on the bound views. The handlers read the view model's
	 * current values when tapped, so taps made before the data loads do nothing or rely on the
	 * null checks noted below.
	 */
	private fun setListeners() {
		binding?.apply {
			backImageView.setOnClickListener {
				findNavController().navigateUp()
			}

			// The spinner is turned off at once rather than when the reload finishes; new data
			// appears through the observers.
			swipeRefreshLayout.setOnRefreshListener {
				viewModel.start(args.id)
				swipeRefreshLayout.isRefreshing = false
			}

			// Nothing happens until a rental with a status is loaded. The status is passed so the
			// view model can choose between confirming and marking as picked up.
			acceptButton.setOnClickListener {
				viewModel.rentalDetail.value?.status?.let { status ->
					viewModel.handleAcceptClick(args.id, status)
				}
			}

			// The reject reasons are requested for the current status; their arrival triggers
			// navigation through the rejectReasons observer.
			rejectButton.setOnClickListener {
				viewModel.rentalDetail.value?.status?.let { status ->
					viewModel.getRejectReasons(args.id, status)
				}
			}

			rateButton.setOnClickListener {
				openRateDialog()
			}

			// The customer's mobile may be null if the user has not loaded yet; openDialer
			// receives it as is.
			phoneIconImageView.setOnClickListener {
				requireActivity().openDialer(viewModel.user.value?.mobile)
			}

			whatsappIconImageView.setOnClickListener {
				requireActivity().sendSms(viewModel.user.value?.mobile)
			}

			// The image handlers below dereference the user with !!, so they expect the user to be
			// loaded before a tap. Each one passes a view to use for the shared-element
			// transition, plus the image URL.
			customerDetailsLayout.visitorLicenceFrontImageView.setOnClickListener {
				navigateImage(
					customerDetailsLayout.licenceFrontImageView,
					viewModel.user.value!!.licenseFrontImage
				)
			}
			customerDetailsLayout.visitorLicenceBackImageView.setOnClickListener {
				navigateImage(
					customerDetailsLayout.licenceBackImageView,
					viewModel.user.value!!.licenseSelfieImage
				)
			}
			customerDetailsLayout.passportFrontImageView.setOnClickListener {
				navigateImage(
					customerDetailsLayout.licenceFrontImageView,
					viewModel.user.value!!.passportFrontImage
				)
			}

			customerDetailsLayout.licenceFrontImageView.setOnClickListener {
				navigateImage(
					customerDetailsLayout.licenceFrontImageView,
					viewModel.user.value!!.licenseFrontImage
				)
			}
			customerDetailsLayout.licenceBackImageView.setOnClickListener {
				navigateImage(
					customerDetailsLayout.licenceBackImageView,
					viewModel.user.value!!.licenseSelfieImage
				)
			}

			// Issue-invoice navigation needs the price details already loaded; see
			// navigateToIssueInvoiceScreen.
			issueInvoiceButton.setOnClickListener {
				navigateToIssueInvoiceScreen()
			}

			aboutPriceTextView.setOnClickListener {
				navigateToAboutPriceScreen()
			}

			extensionRequestLayout.apply {
				moreTextView.setOnClickListener {
					// The history screen is told whether this rental has installments, which is
					// the same condition bindExtensionRequests uses to clear the payment method.
					val instar = viewModel.rentalDetail.value?.installments
					findNavController().navigate(
						R.id.extensionsHistoryFragment,
						ExtensionsHistoryFragmentArgs(
							args.id,
							instar.isNullOrEmpty().not()
						).toBundle()
					)
				}
			}
		}
	}

	/**
	 * Proceeds only when isDestinationFound returns true for this fragment's destination id and
	 * the view model already holds carRentPriceDetails; otherwise the tap is ignored. The details
	 * are mapped together with the current rental and the delivery flag.
	 */
	private fun navigateToAboutPriceScreen() {
		val destinationFound = isDestinationFound(R.id.rentalDetailFragment)
		if (destinationFound) {
			val rentPriceDetails = viewModel.carRentPriceDetails

			if (rentPriceDetails != null) {
				val rentPriceDetailsView = Mapper.run {
					rentPriceDetails.toCarRentPriceDetailsView(
						viewModel.rentalDetail.value,
						viewModel.isDelivery()
					)
				}

				// The bottom sheet gets a copy whose totalAmountDue comes from the rental. It is
				// null when the rental is not loaded.
				val rentalDetailsFragment =
					RentalDetailFragmentDirections.actionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(
						rentPriceDetailsView.copy(totalAmountDue = viewModel.rentalDetail.value?.totalAmountDue)
					)

				rentPriceDetailsView.let {
					findNavController().navigate(rentalDetailsFragment)
				}
			}
		}
	}

	/**
	 * Uses the same guards and mapping as the price screen but keeps the mapped totalAmountDue.
	 * The flag passed is true only when a loaded rental reports pending extension requests; it is
	 * false when the rental is not loaded.
	 */
	private fun navigateToIssueInvoiceScreen() {
		val destinationFound = isDestinationFound(R.id.rentalDetailFragment)
		if (destinationFound) {
			val rentPriceDetails = viewModel.carRentPriceDetails
			if (rentPriceDetails != null) {
				val rentPriceDetailsView = Mapper.run {
					rentPriceDetails.toCarRentPriceDetailsView(
						viewModel.rentalDetail.value,
						viewModel.isDelivery()
					)
				}
				val rentalDetailFragmentDirections =
					RentalDetailFragmentDirections.actionRentPriceDetailsBottomSheetDialogFragmentToRentPriceInvoiceBottomSheetFragment(
						rentPriceDetailsView,
						viewModel.rentalDetail.value?.hasPendingExtensionRequests == true
					)
				findNavController().navigate(rentalDetailFragmentDirections)
			}
		}
	}

	/**
	 * Shared by the rate button and the view model's navigateToRateDialog event. The
	 * isDestinationFound check applies to both.
	 */
	private fun openRateDialog() {
		val destinationFound = isDestinationFound(R.id.rentalDetailFragment)
		if (destinationFound) {
			findNavController().navigate(
				R.id.rateRentalDialogFragment,
				RateRentalDialogFragmentArgs(args.id).toBundle()
			)
		}
	}

	/**
	 * Fills the header card. A null user leaves it untouched.
	 */
	private fun bindUserInfo(user: User?) {
		if (user == null)
			return

		binding?.apply {
			customerNameTextView.text = user.name
			// A missing rental or rate shows 0. Otherwise the rate passes through
			// removeTrailingZeros before it is shown.
			customerRateTextView.text =
				(viewModel.rentalDetail.value?.rate?.toDouble()?.removeTrailingZeros() ?: 0).toString()
			verifiedViaYakeenTextView.apply {
				// Verification is three-way: true shows only the verified label, false only the
				// unverified one, and null hides both.
				visibility = if (user.isYakeenVerified == true) View.VISIBLE else View.GONE
			}

			unverifiedViaYakeenTextView.apply {
				visibility = if (user.isYakeenVerified == false) View.VISIBLE else View.GONE
			}

			membershipTextView.apply {
				// The localized class name is split on spaces, and one word is picked by language:
				// index 1 for Arabic, index 0 otherwise. For "A B" that is "B" or "A". A
				// single-word name under Arabic gives null, which leaves the text empty.
				text = if (LocaleHelper.currentLanguage == ApplicationLanguage.ARABIC)
					user.customerClassLocalized?.split(" ")?.getOrNull(1) else
					user.customerClassLocalized?.split(" ")?.getOrNull(0)
			}

			// Each of the three named classes gets its own tint, applied to both the icon and the
			// text. Any other class, null included, gets the fallback tint.
			when (user.className) {
				UserClass.BRONZE_MEMBER -> {
					membershipIconImageView.imageTintList =
						ColorStateList.valueOf(Color.parseColor("#A79495"))
					membershipTextView.setTextColor(Color.parseColor("#A79495"))
				}

				UserClass.PRIVATE_MEMBER -> {
					membershipIconImageView.imageTintList =
						ColorStateList.valueOf(Color.parseColor("#646468"))
					membershipTextView.setTextColor(Color.parseColor("#646468"))
				}

				UserClass.GOLD_MEMBER -> {
					membershipIconImageView.imageTintList =
						ColorStateList.valueOf(Color.parseColor("#E0BE6D"))
					membershipTextView.setTextColor(Color.parseColor("#E0BE6D"))
				}

				else -> {
					membershipIconImageView.imageTintList =
						ColorStateList.valueOf(Color.parseColor("#A0C1CB"))
					membershipTextView.setTextColor(Color.parseColor("#A0C1CB"))
				}
			}

			phoneNumberTextView.text = user.mobile
		}
	}

	/**
	 * Fills the customer details card. Each row is shown only when its value is present. Which
	 * identity rows appear and which labels they carry depends on user.status.
	 */
	private fun bindUserDetails(user: User?) {
		user ?: return
		binding?.apply {
			customerDetailsLayout.apply {
				emailLayout.apply {
					visibility = if (!user.email.isNullOrEmpty()) View.VISIBLE else View.GONE
					emailTextView.text = user.email
				}

				companyNameLayout.apply {
					visibility = if (!user.companyName.isNullOrEmpty()) View.VISIBLE else View.GONE
					companyNameTextView.text = user.companyName
				}

				genderLayout.apply {
					visibility = if (!user.gender.isNullOrEmpty()) View.VISIBLE else View.GONE
					genderTextView.text = user.gender
				}

				dateOfBirthLayout.apply {
					visibility = if (!user.dob.isNullOrEmpty()) View.VISIBLE else View.GONE
					dateOfBirthTextView.text = Converters.dateOfBirthDateFormatter(user.dob)
				}

				ageLayout.apply {
					visibility = if (user.age != null) View.VISIBLE else View.GONE
					ageTextView.text = user.age?.toString()
				}

				cityLayout.apply {
					// City is hidden for visitors even when a city name exists.
					visibility = if (user.status != STATUS_VALUE_VISITOR && !user.cityName.isNullOrEmpty()) View.VISIBLE else View.GONE
					cityTextView.text = user.cityName
				}

				nationalityLayout.apply {
					// Nationality is shown only for visitor, resident and gulf statuses. A citizen
					// or null status hides it.
					visibility = if ((user.status == STATUS_VALUE_VISITOR || user.status == STATUS_VALUE_RESIDENT || user.status == STATUS_VALUE_GULF) && !user.nationalityName.isNullOrEmpty()) View.VISIBLE else View.GONE
					nationalityTextView.text = user.nationalityName
				}

				driverLicenseLayout.apply {
					visibility = if (user.driverLicense.isNotEmpty()) View.VISIBLE else View.GONE
					driverLicenseTextView.text = user.driverLicense
				}

				licenseExpiryDateLayout.apply {
					visibility =
						if (!user.driverLicenseExpireAt.isNullOrEmpty()) View.VISIBLE else View.GONE
					licenseExpiryDateTextView.text = user.driverLicenseExpireAt
				}

				// The ID row shows the passport number for visitors and the nid for every other
				// status. Only the visitor, gulf and resident branches replace the label; null and
				// other statuses keep the label the row already had.
				when (user.status) {
					STATUS_VALUE_VISITOR -> {
						nationalIdLayout.visibility =
							if (!user.passportNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
						nationalIdTextView.text = user.passportNumber
						nationalIdLabelTextView.text = getString(R.string.passport_number)
					}

					STATUS_VALUE_GULF -> {
						nationalIdLayout.apply {
							visibility = if (!user.nid.isNullOrEmpty()) View.VISIBLE else View.GONE
							nationalIdTextView.text = user.nid
							nationalIdLabelTextView.text = getString(R.string.gulf_national_id)
						}
					}

					STATUS_VALUE_RESIDENT -> {
						nationalIdLayout.apply {
							visibility = if (!user.nid.isNullOrEmpty()) View.VISIBLE else View.GONE
							nationalIdTextView.text = user.nid
							nationalIdLabelTextView.text = getString(R.string.iqama_number)
						}
					}

					null -> {
						nationalIdLayout.apply {
							visibility = if (!user.nid.isNullOrEmpty()) View.VISIBLE else View.GONE
							nationalIdTextView.text = user.nid
						}

						// A customer without a status also has the status row hidden.
						statusLayout.visibility = View.GONE
					}

					else -> {
						nationalIdLayout.apply {
							visibility = if (!user.nid.isNullOrEmpty()) View.VISIBLE else View.GONE
							nationalIdTextView.text = user.nid
						}
					}
				}

				idVersionLayout.apply {
					// The ID version is hidden for visitors and gulf customers regardless of its
					// value.
					visibility =
						if (user.status != STATUS_VALUE_VISITOR && user.status != STATUS_VALUE_GULF && !user.nationalIdVersion.isNullOrEmpty()) View.VISIBLE else View.GONE
					idVersionTextView.text = user.nationalIdVersion
				}

				// Expiry follows the same split: the passport expiry for visitors and
				// nationalIdExpireAt for everyone else, with a label chosen per status.
				when (user.status) {
					STATUS_VALUE_VISITOR -> {
						nationalIdExpiryDateLayout.visibility =
							if (!user.passportExpireAt.isNullOrEmpty()) View.VISIBLE else View.GONE
						nationalIdExpiryDateLabelTextView.text =
							getString(R.string.passport_expiry_date)
						nationalIdExpiryDateTextView.text = user.passportExpireAt
					}

					STATUS_VALUE_GULF -> {
						nationalIdExpiryDateLayout.visibility =
							if (!user.nationalIdExpireAt.isNullOrEmpty()) View.VISIBLE else View.GONE
						nationalIdExpiryDateLabelTextView.text =
							getString(R.string.gulf_expiry_date)
						nationalIdExpiryDateTextView.text = user.nationalIdExpireAt
					}

					STATUS_VALUE_RESIDENT -> {
						nationalIdExpiryDateLayout.visibility =
							if (!user.nationalIdExpireAt.isNullOrEmpty()) View.VISIBLE else View.GONE
						nationalIdExpiryDateLabelTextView.text =
							getString(R.string.iqama_expiry_date)
						nationalIdExpiryDateTextView.text = user.nationalIdExpireAt
					}

					else -> {
						nationalIdExpiryDateLayout.visibility =
							if (!user.nationalIdExpireAt.isNullOrEmpty()) View.VISIBLE else View.GONE
						nationalIdExpiryDateLabelTextView.text =
							getString(R.string.national_ID_Expiry_date)
						nationalIdExpiryDateTextView.text = user.nationalIdExpireAt
					}
				}

				// Visitors get the three-image layout (passport, licence front, licence selfie).
				// Everyone else gets the two-image licence layout. The unused layout is always
				// hidden, and driverPhotosLayout mirrors whichever one is visible.
				if (user.status == STATUS_VALUE_VISITOR) {
					visitorImagesLayout.visibility =
						if (!user.passportFrontImage.isNullOrEmpty() || !user.licenseFrontImage.isNullOrEmpty() || !user.licenseSelfieImage.isNullOrEmpty()) View.VISIBLE else View.GONE

					frontBackImagesLayout.visibility = View.GONE

					driverPhotosLayout.visibility =
						if (visitorImagesLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE

					passportFrontImageView.visibility =
						if (!user.passportFrontImage.isNullOrEmpty()) View.VISIBLE else View.GONE
					// loadImage is called even for a missing URL; its try/catch absorbs any error
					// from Picasso.
					loadImage(user.passportFrontImage, passportFrontImageView)
					visitorLicenceFrontImageView.visibility =
						if (!user.licenseFrontImage.isNullOrEmpty()) View.VISIBLE else View.GONE
					loadImage(user.licenseFrontImage, visitorLicenceFrontImageView)
					visitorLicenceBackImageView.visibility =
						if (!user.licenseSelfieImage.isNullOrEmpty()) View.VISIBLE else View.GONE
					loadImage(user.licenseSelfieImage, visitorLicenceBackImageView)
				} else {
					frontBackImagesLayout.visibility =
						if (!user.licenseFrontImage.isNullOrEmpty() || !user.licenseSelfieImage.isNullOrEmpty()) View.VISIBLE else View.GONE

					visitorImagesLayout.visibility = View.GONE

					driverPhotosLayout.visibility =
						if (frontBackImagesLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE

					licenceFrontImageView.visibility =
						if (!user.licenseFrontImage.isNullOrEmpty()) View.VISIBLE else View.GONE
					loadImage(user.licenseFrontImage, licenceFrontImageView)
					licenceBackImageView.visibility =
						if (!user.licenseSelfieImage.isNullOrEmpty()) View.VISIBLE else View.GONE
					loadImage(user.licenseSelfieImage, licenceBackImageView)
				}
				// The whole card is hidden when none of its rows is visible
				root.visibility =
					customerDetailsMainLayout.children.any { it.visibility == View.VISIBLE }
						.let { if (it) View.VISIBLE else View.GONE }
			}
		}
	}

	/**
	 * Fills the rental section and decides which action buttons appear. It returns early on a null
	 * rental, leaving the previous values on screen.
	 */
	private fun bindRentalDetail(rental: RentalView?) {
		rental ?: return
		binding?.apply {

			// The AllyDeclined sub-status takes priority over the status: the badge shows
			// Declined's name and colour whatever the main status is.
			if (rental.subStatus==RentalSubStatus.AllyDeclined) {
				rentalDetailsLayout.statusTextView.apply {
					val nameAndColorPair = RentalStatus.Declined.toNameAndColorPair()
					text = getString(nameAndColorPair.first)
					backgroundTintList =
						ColorStateList.valueOf(Color.parseColor(nameAndColorPair.second))
				}
			} else {
				if (rental.status != null) {
					rentalDetailsLayout.statusTextView.apply {
						// If the status has no name and colour pair, the badge keeps its previous
						// text and tint.
						rental.status.toNameAndColorPair()?.let {
							text = getString(it.first)
							backgroundTintList =
								ColorStateList.valueOf(Color.parseColor(it.second))
						}
					}
				}
			}

			rentalDetailsLayout.bookingNumberTextView.text = rental.bookingNo

			// The date-time text is built only when both the date and the time are present.
			// Otherwise the row is hidden.
			val pickup =
				if (rental.pickupDate != null && rental.pickupTime != null) DateTIme.getRentalDateTimeFormat(
					rental.pickupDate,
					rental.pickupTime
				) else null

			rentalDetailsLayout.pickupDateAndTimeTextView.text = pickup

			rentalDetailsLayout.pickupDateAndTimeLayout.visibility =
				if (pickup.isNullOrEmpty()) View.GONE else View.VISIBLE

			val dropoff =
				if (rental.dropOffDate != null && rental.dropOffTime != null) DateTIme.getRentalDateTimeFormat(
					rental.dropOffDate,
					rental.dropOffTime
				) else null

			rentalDetailsLayout.dropOffDateAndTimeTextView.text = dropoff

			rentalDetailsLayout.dropOffDateAndTimeLayout.visibility =
				if (dropoff.isNullOrEmpty()) View.GONE else View.VISIBLE

			// For example, 3 days gives "3 " followed by the days symbol. A null count shows
			// "null".
			rentalDetailsLayout.durationTextView.text =
				"${rental.numberOfDays} ${getString(R.string.days_symbol)}"

			rentalDetailsLayout.totalPriceTextView.apply {
				// Both a null price and a formatter that returns null show "-" inside the SAR
				// template.
				val totalPrice = if (rental.totalBookingPrice == null)
					"-"
				else
					rental.totalBookingPrice.toNumberFormatted() ?: "-"
				text = getString(R.string.standard_sar_value, totalPrice)
			}

			rentalDetailsLayout.paymentMethodTextView.text =
				when (rental.paymentMethod) {
					PaymentMethod.Cash -> getString(R.string.cash)
					PaymentMethod.Online -> getString(R.string.online)
					else -> null
				}

			// The payment status row appears only for Online payments that have a message.
			rentalDetailsLayout.paymentStatusLayout.visibility =
				if (rental.paymentStatusMessage == null || rental.paymentMethod != PaymentMethod.Online) {
					View.GONE
				} else {
					View.VISIBLE
				}

			rentalDetailsLayout.paymentStatusTextView.text = rental.paymentStatusMessage

			// For rent-to-own, the paid amount is summed from installments with status Paid or
			// NotCollected. For example, 500 Paid + 500 NotCollected + 500 of any other status
			// gives 1000. Null installments give "-", and an empty list gives 0. Other rentals use
			// paidAmount directly.
			val paidAmount = if (rental.isRentToOwn == true) {
				rental.installments?.filter {
					(it.status == InstallmentStatus.Paid || it.status == InstallmentStatus.NotCollected)
				}?.sumByDouble { it.amount }
			} else rental.paidAmount

			rentalDetailsLayout.paidAmountTextView.apply {
				val value = if (paidAmount == null) "-" else paidAmount.toNumberFormatted() ?: "-"
				text = getString(R.string.standard_sar_value, value)
			}

			rentalTotalPriceTextView.apply {
				val value =
					(rental.totalBookingPrice?.toNumberFormatted() ?: "-") + " " + getString(R.string.label_sar)
				text = value
			}

			rentalPricePerDayTextView.apply {
				// Rent-to-own shows the monthly installment with the per-month template; other
				// rentals show the daily price.
				val pricePerDay = if (rental.isRentToOwn == true) getString(
					R.string.SAR_per_month,
					rental.rentPlan?.monthlyInstallment?.toNumberFormatted()
				) else getString(
					R.string.SAR_per_day,
					rental.pricePerDay?.toNumberFormatted()
				)

				text = pricePerDay
			}

			// Everything is hidden first, because the same views are rebound on every emission.
			// Without this, a button shown for an earlier status would stay visible after the
			// status changes.
			priceDetailsCardView.visibility = View.GONE
			acceptButton.visibility = View.GONE
			rejectButton.visibility = View.GONE
			issueInvoiceButton.visibility = View.GONE
			rateButton.visibility = View.GONE

			// A declined rental keeps the price card and every action hidden. Otherwise the
			// buttons follow the status: Pending and Confirmed share the accept button with
			// different labels, CarReceived shows the invoice button, and Invoiced shows rate
			// until a customer rate exists.
			if(rental.subStatus!=RentalSubStatus.AllyDeclined) {
				priceDetailsCardView.visibility = View.VISIBLE
				when (rental.status) {
					RentalStatus.Pending -> {
						acceptButton.visibility = View.VISIBLE
						rejectButton.visibility = View.VISIBLE
						acceptButton.text = getString(R.string.confirm)
					}

					RentalStatus.Confirmed -> {
						acceptButton.visibility = View.VISIBLE
						rejectButton.visibility = View.VISIBLE
						acceptButton.text = getString(R.string.picked_up)
					}

					RentalStatus.CarReceived -> issueInvoiceButton.visibility = View.VISIBLE

					RentalStatus.Invoiced -> {
						rateButton.visibility =
							if (rental.customerRentalRate.isNull()) View.VISIBLE else View.GONE
					}

					else -> {
						null
					}
				}
			}

		}
	}

	/**
	 * Only the first extension request is bound into the card. The full list is reached through
	 * the "more" link, which is shown only when more than one request exists.
	 */
	private fun bindExtensionRequests(extensionRequests: List<ExtensionRequest>?) {
		binding?.apply {
			extensionRequestLayout.root.visibility =
				if (extensionRequests?.firstOrNull() != null && viewModel.rentalDetail.value?.subStatus!=RentalSubStatus.AllyDeclined) {
					View.VISIBLE
				} else {
					View.GONE
				}

			// The copy clears only paymentMethod, and only when the rental has installments. The
			// status check and the click handlers below use the unmodified request.
			extensionRequests?.firstOrNull()?.let { request ->
				// Installments are dropped from the shown request when the rental itself has installments
				val _request =
					if (viewModel.rentalDetail.value?.installments.isNullOrEmpty()) request else request.copy(
						paymentMethod = null
					)
				bindExtensionRequest(_request, extensionRequestLayout)
				extensionRequestLayout.moreTextView.visibility =
					if (extensionRequests.size > 1) View.VISIBLE else View.GONE

				// Confirm and reject actions are offered only while the request is Pending.
				extensionRequestLayout.extensionActionsLayout.visibility =
					if (request.status == ExtensionStatus.Pending) View.VISIBLE else View.GONE

				// The listeners are replaced on every bind so they always refer to the current
				// first request. They dereference requestNo and id with !!, so a pending request
				// must carry both.
				extensionRequestLayout.confirmExtensionRequestButton.setOnClickListener {
					viewModel.confirmExtensionRequest(request.requestNo!!, request.id!!)
				}

				extensionRequestLayout.rejectExtensionRequestButton.setOnClickListener {
					viewModel.rejectExtensionRequest(request.requestNo!!, request.id!!)
				}
			}
		}
	}

	/**
	 * Loads the car image with a placeholder and fills the make, model, year and price.
	 * Rent-to-own switches both the price value and its unit label to monthly.
	 */
	private fun bindCarDetails(rental: RentalView?) {
		rental ?: return
		binding?.apply {
			Picasso.get().load(rental.carImage)
				.placeholder(R.drawable.ic_car_placeholder).into(carDetailsLayout.carImageImageView)

			carDetailsLayout.carModelTextView.text = rental.carMake + " " + rental.carModel
			carDetailsLayout.carYearTextView.text = rental.carYear

			carDetailsLayout.pricePerDayTextView.apply {
				if (rental.isRentToOwn == true) {
					carDetailsLayout.sarPerDayLabelTextView.text =
						getString(R.string.sar_per_month)
					text = rental.rentPlan?.monthlyInstallment?.toNumberFormatted()
				} else {
					carDetailsLayout.sarPerDayLabelTextView.text =
						getString(R.string.sar_per_day)
					text = rental.pricePerDay?.toNumberFormatted()
				}
			}
		}
	}

	/**
	 * A null branch hides the card. The text is still assigned, but it is not visible.
	 */
	private fun bindBranchDetails(branch: Branch?) {
		binding?.apply {
			branchDetailsLayout.root.visibility = if (branch != null) View.VISIBLE else View.GONE
			branchDetailsLayout.branchLocationTextView.text = (branch?.name + ", " + branch?.location)
		}
	}

	/**
	 * The card needs a non-empty list and a rental that is not AllyDeclined. The adapter is filled
	 * and attached only for a non-empty list, so an empty emission hides the card without clearing
	 * the adapter.
	 */
	private fun bindExtraServices(extraServices: List<ExtraServiceItemView>?) {
		binding?.apply {
			extraServicesLayout.root.visibility = if (extraServices.isNullOrEmpty()
					.not() && viewModel.rentalDetail.value?.subStatus!=RentalSubStatus.AllyDeclined
			) View.VISIBLE else View.GONE

			if (extraServices.isNullOrEmpty().not()) {
				extraServicesAdapter.submitList(extraServices)
				extraServicesLayout.extraServicesRecyclerView.adapter = extraServicesAdapter
			}
		}
	}

	/**
	 * Returns without navigating for a null or blank URL. The URL is also used as the
	 * shared-element transition name for the view, so the image screen must use the same string.
	 */
	private fun navigateImage(imageView: AppCompatImageView, image: String?) {
		image ?: return
		if(image.isBlank()) return
		if (image.isNotNull()) {
			val extras = FragmentNavigatorExtras(
				imageView to image
			)
			val directions =
				RentalDetailFragmentDirections.navToItemImageFragment(image)
			findNavController().navigate(directions, extras)
		}
	}

	/**
	 * Any exception from Picasso is caught and printed rather than thrown, for example load
	 * rejecting an empty path. The image view is then left as it was.
	 */
	private fun loadImage(image: String?, imageView: ImageView?) {
		try {
			com.squareup.picasso.Picasso.get().load(image).into(imageView)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
