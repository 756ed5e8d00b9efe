/*
 * Builds the login screen: it inflates a data-bound layout tied to the view model, then sets up
 * the language switcher, a country code picker bound to the phone field, and the click handlers.
 * The view model's loginType decides what the sign-in button does. With Phone, the picker's full
 * number and its validity flag go to requestOtp. With Email, the trimmed email and the password go
 * to emailLogin. Support, terms and account-request taps are passed to the activity's dialer and
 * URL helpers.
 */
package com.zentavo.allie.features.register.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.Constant
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentLoginBinding
import com.zentavo.allie.openDialer
import com.zentavo.allie.openUrl
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.local.SharedPreferencesInterface
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.LocaleHelper
import com.hbb20.CountryCodePicker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginFragment : BaseFragment<LoginViewModel>() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding

    // Resolved from the root Koin scope through a throwaway KoinComponent
    private val sharedPreferences: SharedPreferencesInterface by lazy {
        object : KoinComponent {
            val value: SharedPreferencesInterface by inject()
        }.value
    }
    /**
     * Read once when the fragment is constructed, which also triggers the lazy lookup above; later
     * preference changes reach this instance only after it is recreated.
     */
    private var language = sharedPreferences.language

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

        // Using the view's lifecycle owner stops observed bindings when the view is destroyed
        // while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set drawable and title for lang layout
        val isArabic = LocaleHelper.getCurrentLanguage().isArabic
        // The language layout offers the other language: in Arabic it shows the English flag and
        // label, otherwise the Arabic ones.
        if (isArabic) {
            binding.languageImageView.setImageResource(R.drawable.ic_flag_of_united_kingdom)
            binding.languageTextView.text = getString(R.string.label_language_english)
        } else {
            binding.languageImageView.setImageResource(R.drawable.ic_flag_of_saudi_arabia)
            binding.languageTextView.text = getString(R.string.label_language_arabic)
        }

        binding.apply {

            carrierNumberEditText.requestFocus()

            // Don't show one entered number as an example
            countryCodePicker.setHintExampleNumberEnabled(false)

            // Register carrier number editText to the CountryCode Picker
            countryCodePicker.registerCarrierNumberEditText(carrierNumberEditText)

            // Picker text follows the stored preference read at construction, and any value other
            // than Arabic falls back to English.
            countryCodePicker.changeDefaultLanguage(
                if (language == ApplicationLanguage.ARABIC) CountryCodePicker.Language.ARABIC else CountryCodePicker.Language.ENGLISH
            )

            languageLayout.setOnClickListener {
                findNavController().navigate(R.id.languageFragment)
            }

            supportImageView.setOnClickListener {
                requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
            }

            phoneLoginTypeLayout.setOnClickListener {
                viewModel.loginType.value = LoginViewModel.LoginType.Phone
                // Refocuses the number field after switching back, as happens at startup.
                carrierNumberEditText.requestFocus()
            }

            emailLoginTypeLayout.setOnClickListener {
                viewModel.loginType.value = LoginViewModel.LoginType.Email
            }

            termsAndConditionsTextView.setOnClickListener {
                requireActivity().openUrl(Constant.termsUrl)
            }

            requestToOpenAnAccountTextView.setOnClickListener {
                requireActivity().openUrl(Constant.REQUEST_ACCOUNT_URL)
            }

            // Sign in
            signInButton.setOnClickListener {
                // The else branch covers a null loginType, in which case the button does nothing.
                when (viewModel.loginType.value) {
                    LoginViewModel.LoginType.Phone -> {
                        val fullNumber = countryCodePicker.fullNumber
                        // The validity flag is passed along rather than checked here, so the view
                        // model decides how to handle an invalid number.
                        viewModel.requestOtp(fullNumber, countryCodePicker.isValidFullNumber)
                    }

                    LoginViewModel.LoginType.Email -> {
                        // Requires email and password to be non-null whenever Email is selected,
                        // otherwise !! throws NullPointerException; only the email is trimmed.
                        viewModel.emailLogin(viewModel.email.value!!.trim(), viewModel.password.value!!)
                    }

                    else -> {}
                }
            }
        }

    }
}
