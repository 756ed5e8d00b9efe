/*
 * Shows the onboarding screen: a two-page pager of image, title and message with a dot indicator,
 * a language switch, a support call button and a sign-in button. onCreateView inflates the binding
 * once and keeps it, so a recreated view reuses the same root and the same lazily built adapter.
 * onViewCreated then fills the language label, attaches the adapter and indicator, and wires the
 * three click listeners to navigation or the dialer.
 */
package com.zentavo.allie.features.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.Constant
import com.zentavo.allie.R
import com.zentavo.allie.databinding.OnboardingFragmentBinding
import com.zentavo.allie.openDialer
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.LocaleHelper

class OnboardingFragment : BaseFragment<OnboardingViewModel>() {

    /**
     * Lazy because getString needs an attached fragment; first read in onViewCreated. Each entry
     * pairs a drawable id with a (title, message) pair, giving two pages.
     */
    private val onboardingScreensPagerAdapter by lazy {
        OnboardingScreensPagerAdapter(
            listOf(
                R.drawable.ic_onboarding_image_1 to (getString(R.string.onboarding_screen_1_title) to getString(
                    R.string.onboarding_screen_1_message
                )),
                R.drawable.ic_onboarding_image_2 to (getString(R.string.onboarding_screen_2_title) to getString(
                    R.string.onboarding_screen_2_message
                ))
            )
        )
    }

    /**
     * Set on the first onCreateView and not cleared here, so later calls return the stored root
     * instead of inflating again.
     */
    private var binding: OnboardingFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding?.root
            ?: OnboardingFragmentBinding.inflate(inflater, container, false).let {
                this.binding = it
                it.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch offers the other language: English flag and label while Arabic is active,
        // Arabic for any other current language.
        if (LocaleHelper.getCurrentLanguage().isArabic()) {
            binding?.languageImageView?.setImageResource(R.drawable.ic_flag_of_united_kingdom)
            binding?.languageTextView?.text = getString(R.string.label_language_english)
        } else {
            binding?.languageImageView?.setImageResource(R.drawable.ic_flag_of_saudi_arabia)
            binding?.languageTextView?.text = getString(R.string.label_language_arabic)
        }

        binding?.onboardingScreensViewPager?.adapter = onboardingScreensPagerAdapter
        // Runs after the adapter is assigned, so the indicator is bound to a pager that already
        // has its pages; the !! relies on onCreateView having set binding.
        binding?.dotsIndicator?.setViewPager2(binding?.onboardingScreensViewPager!!)

        binding?.languageLayout?.setOnClickListener {
            findNavController().navigate(R.id.languageFragment)
        }

        binding?.supportImageView?.setOnClickListener {
            requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
        }

        binding?.signInButton?.setOnClickListener {
            findNavController().navigate(R.id.navigation_login)
        }
    }

}
