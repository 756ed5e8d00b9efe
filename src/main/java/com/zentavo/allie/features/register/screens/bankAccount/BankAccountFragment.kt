/*
 * Inflates the bank account form through data binding and binds it to its view model, so that
 * layout expressions read and write the form fields. The back arrow is set to navigate up.
 */
package com.zentavo.allie.features.register.screens.bankAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentBankAccountBinding
import com.zentavo.base.platform.BaseFragment

class BankAccountFragment : BaseFragment<BankAccountViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentBankAccountBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bank_account, container, false)
        // Without a lifecycle owner, the bound LiveData fields would not push their changes into
        // the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
