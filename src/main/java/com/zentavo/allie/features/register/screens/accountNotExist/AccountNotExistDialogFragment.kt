/*
 * Tells the user the entered number has no account. The phone number from the navigation arguments
 * is added to the subtitle. One button opens the account-request form in an outside app and closes
 * the dialog, and the other only closes it. onStart widens the window.
 */
package com.zentavo.allie.features.register.screens.accountNotExist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.zentavo.allie.Constant
import com.zentavo.allie.databinding.AccountNotExistDialogFragmentBinding
import com.zentavo.allie.openUrl

/**
 * Shown when no partner account has args.phone; offers the request to open an account.
 */
class AccountNotExistDialogFragment : DialogFragment() {

    private val args: AccountNotExistDialogFragmentArgs by navArgs()

    private var binding: AccountNotExistDialogFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountNotExistDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // append puts the number on a new line after the layout's subtitle text. The binding is
        // inflated anew for each view, so the number is appended only once per view.
        binding?.subtitleTextView?.append("\n${args.phone}")

        binding?.sendRequestButton?.setOnClickListener {
            // The form is opened before dismiss, while requireActivity can still reach the
            // activity.
            requireActivity().openUrl(Constant.REQUEST_ACCOUNT_URL)
            dismiss()
        }

        binding?.backTextView?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout's root has no width of its own: the window gives the dialog the screen's.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
