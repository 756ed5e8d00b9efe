/*
 * Shows the profile screen from a data-bound layout whose vm is ProfileViewModel. The view model
 * is started and the observers and click listeners are set up in onViewCreated. Those listeners
 * look up views through view!!, which only has a value once onCreateView has returned the root.
 * Taps open the terms or privacy page in webFragment, open the support screen when
 * callCustomerService fires, or ask for confirmation before calling deleteAccount. Every navigate
 * call first checks isDestinationFound(R.id.profileFragment).
 */
package com.zentavo.allie.features.profile.screens.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.Constant
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentProfileBinding
import com.zentavo.allie.features.profile.screens.web.WebViewFragmentArgs
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.LocaleHelper
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class ProfileFragment : BaseFragment<ProfileViewModel>() {

    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        // Without a lifecycle owner, LiveData expressions in the layout would not update while the
        // view is shown.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()

        viewModel.start()

        // The label is set once from LocaleHelper and is not observed. Any language whose
        // isArabic() is false shows the English label.
        binding.languageValueTextView.text = LocaleHelper.currentLanguage.let {
            if (it.isArabic()) getString(R.string.label_language_arabic) else getString(
                R.string.label_language_english
            )
        }

        // A null or empty URL leaves the image view as it is. Otherwise Picasso shows the
        // placeholder while loading and again if the load fails.
        viewModel.userProfileImage.observe(
            viewLifecycleOwner
        ) { imageUrl ->
            if (!imageUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder)
                    .into(view!!.findViewById<CircleImageView>(R.id.userProfileImageView))
            }
        }

        viewModel.callCustomerService.observe(
            viewLifecycleOwner
        ) {
            // Support navigation is skipped when the check fails, so the event is consumed without
            // any effect.
            if (isDestinationFound(R.id.profileFragment)) {
                findNavController().navigate(
                    R.id.supportFragment
                )
            }
        }

    }

    private fun setListeners() {
        // Terms and privacy both go to webFragment and differ only in the URL passed through
        // WebViewFragmentArgs.
        view!!.findViewById<CardView>(R.id.termsContainer).setOnClickListener {
            if (isDestinationFound(R.id.profileFragment)) {
                findNavController().navigate(
                    R.id.webFragment,
                    WebViewFragmentArgs(Constant.termsUrl).toBundle()
                )
            }
        }


        view!!.findViewById<CardView>(R.id.privacyContainer).setOnClickListener {
            if (isDestinationFound(R.id.profileFragment)) {
                findNavController().navigate(
                    R.id.webFragment,
                    WebViewFragmentArgs(Constant.privacyUrl).toBundle()
                )
            }
        }

        // Deletion is never started directly from the button; it always goes through the
        // confirmation dialog first.
        view!!.findViewById<MaterialButton>(R.id.deleteAccountButton).setOnClickListener {
            showDeleteAccountConfirmationDialog()
        }
    }

    /**
     * The dialog uses R.style.DeleteAccountAlertDialogTheme. Only the positive button calls
     * viewModel.deleteAccount(). The negative button has an empty handler, so it just dismisses
     * the dialog.
     */
    private fun showDeleteAccountConfirmationDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.DeleteAccountAlertDialogTheme)
        builder.setMessage(getString(R.string.delete_account_confirmation_message))
        builder.setPositiveButton(
            getString(
                R.string.delete_account_confirm
            )
        ) { _, _ ->
            viewModel.deleteAccount()
        }
        builder.setNegativeButton(
            getString(
                R.string.delete_account_cancel
            )
        ) { _, _ -> }
        builder.create()
        builder.show()
    }


}
