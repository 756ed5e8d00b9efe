/*
 * Builds the support screen. onViewCreated reads the phone number, fills in the phone and mail
 * text, and gives each card a click that starts an outside app, either through the Activity
 * helpers or through an intent. The binding lives from onCreateView until onDestroyView.
 */
package com.zentavo.allie.features.profile.screens.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.Constant
import com.zentavo.allie.databinding.FragmentSupportBinding
import com.zentavo.allie.openDialer
import com.zentavo.allie.openUrl
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.getZentavoPhoneSupport
import com.zentavo.base.utils.getZentavoWhatsappSupport

/**
 * The ways to reach support: the phone and WhatsApp numbers come from remote config, the mail
 * and social addresses from Constant.
 */
class SupportFragment : BaseFragment<SupportViewModel>() {

    private var binding: FragmentSupportBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank remote-config value falls back to Constant.SUPPORT_PHONE_NUMBER, so the shown
        // text and the dialer get the same number.
        val phone = getZentavoPhoneSupport().ifBlank { Constant.SUPPORT_PHONE_NUMBER }

        binding?.apply {
            phoneNumberTextView.text = phone
            mailTextView.text = Constant.SUPPORT_EMAIL

            backImageView.setOnClickListener { findNavController().navigateUp() }

            phoneNumberCardView.setOnClickListener { requireActivity().openDialer(phone) }

            whatsappCardView.setOnClickListener {
                // The WhatsApp number is read on each tap, unlike the phone number, which is read
                // once when the view is created.
                requireActivity().openUrl("https://wa.me/${getZentavoWhatsappSupport()}")
            }

            mailCardView.setOnClickListener {
                // SENDTO with a mailto URI limits the choice to mail apps and fills in the
                // recipient.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${Constant.SUPPORT_EMAIL}")))
            }

            facebookCardView.setOnClickListener { requireActivity().openUrl(Constant.FACEBOOK_URL) }
            instagramCardView.setOnClickListener { requireActivity().openUrl(Constant.INSTAGRAM_URL) }
            twitterCardView.setOnClickListener { requireActivity().openUrl(Constant.TWITTER_URL) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped once the view is gone; the next onCreateView inflates a fresh
        // one.
        binding = null
    }
}
