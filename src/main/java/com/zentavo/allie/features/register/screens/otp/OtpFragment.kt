package com.zentavo.allie.features.register.screens.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.databinding.OtpFragmentBinding
import com.zentavo.base.platform.BaseFragment

/**
 * Second step of the phone login: the code sent to args.phone signs the user in once all its
 * digits are entered.
 */
class OtpFragment : BaseFragment<OtpViewModel>() {

    companion object {
        private const val OTP_LENGTH = 4
    }

    private val args: OtpFragmentArgs by navArgs()

    private lateinit var binding: OtpFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code was requested on the login screen, so only the countdown to a resend starts here.
        viewModel.otp.value = args.otp ?: ""
        viewModel.startCountDownTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backImageView.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.resendCodeTextView.setOnClickListener {
            if (viewModel.isResendActive.value == true) {
                binding.otpView.setText("")
                viewModel.requestOtp(args.phone)
            }
        }

        binding.otpView.doAfterTextChanged { text ->
            if (text?.length == OTP_LENGTH) {
                viewModel.phoneLogin(args.phone, text.toString())
            }
        }

        // A code the server sends back (test environments) fills the field.
        viewModel.otp.observe(viewLifecycleOwner) { otp ->
            if (!otp.isNullOrEmpty() && binding.otpView.text?.toString() != otp) {
                binding.otpView.setText(otp)
            }
        }
    }
}
