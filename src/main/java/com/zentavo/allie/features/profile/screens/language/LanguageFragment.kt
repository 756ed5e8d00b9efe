/*
 * Bottom sheet that lets the user pick Arabic or English, marks the language currently in effect,
 * and applies a new choice through the view model. Selection events from the adapter update the
 * pending language and whether the confirm button is enabled. Confirming the language already in
 * use only dismisses the sheet. Any other choice asks the view model to set the device locale, and
 * its success event restarts the app.
 */
package com.zentavo.allie.features.profile.screens.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentLanguageBinding
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.model.Markable
import com.zentavo.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.base.utils.LocaleHelper
import com.zentavo.base.utils.restartApp

class LanguageFragment : BaseBottomSheetDialogFragment<LanguageViewModel>() {
    private var language: ApplicationLanguage? = null

    private var binding: FragmentLanguageBinding? = null

    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter {
            binding?.confirmLanguageButton?.isEnabled = it.isSelected
            // Any selected id other than Arabic's maps to English, and unselecting sets NONE.
            language = if (it.isSelected) {
                if (it.data.id == ApplicationLanguage.ARABIC.id) {
                    ApplicationLanguage.ARABIC
                } else {
                    ApplicationLanguage.ENGLISH
                }
            } else {
                ApplicationLanguage.NONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses a binding kept from an earlier view instead of inflating again.
        if (binding != null) return binding?.root
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val languages = mutableListOf<LanguageEntity>().also {
            it.add(
                LanguageEntity(
                    id = 2,
                    body = resources.getString(R.string.label_language_arabic)
                )
            )
            it.add(
                LanguageEntity(
                    id = 1,
                    body = resources.getString(R.string.label_language_english)
                )
            )
        }
        adapter.submitList(languages.map {
            Markable(it)
        })
        binding?.languageList?.adapter = this@LanguageFragment.adapter
        if (LocaleHelper.currentLanguage.isArabic()) {
            // These indexes depend on the order built above, with Arabic at 0 and English at 1.
            adapter.selectItem(languages[0])
        } else {
            adapter.selectItem(languages[1])
        }
        // Seeds the pending language from the view model, overwriting anything the selection above
        // may have set.
        language = viewModel.currentLanguage
        viewModel.setDeviceLocaleSuccess.observe(viewLifecycleOwner) {
            restartApp()
        }
        binding?.confirmLanguageButton?.setOnClickListener {
            // If the pending language is null, the click does nothing.
            if (language != null && viewModel.currentLanguage.id == language!!.id) {
                dismiss()
            } else language?.let { viewModel.setDeviceLocale(it) }
        }
    }
}
