package com.zentavo.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.zentavo.base.data.local.ApplicationLanguage
import java.util.Locale

/**
 * Keeps the chosen language in its own preferences file, so it is readable in attachBaseContext,
 * before Koin starts, and survives the clearing of the session data on logout.
 */
object LocaleHelper {
    private const val PREFERENCES_NAME = "locale_helper"
    private const val KEY_LANGUAGE = "selected_language"

    private var preferences: SharedPreferences? = null

    /**
     * The stored language; before one is chosen, Arabic on an Arabic device and English otherwise.
     */
    val currentLanguage: ApplicationLanguage
        @JvmName("currentLanguage")
        get() {
            val code = preferences?.getString(KEY_LANGUAGE, null)
            return ApplicationLanguage.values().firstOrNull { it.code == code }
                ?: if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code)
                    ApplicationLanguage.ARABIC
                else
                    ApplicationLanguage.ENGLISH
        }

    fun getCurrentLanguage(): ApplicationLanguage = currentLanguage

    /**
     * Applies the current language to the context's resources and returns a context that uses it.
     */
    fun onAttach(context: Context): Context {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
        return updateResources(context, currentLanguage)
    }

    /**
     * Stores the language and applies it. Written synchronously, because a restart of the process
     * usually follows at once.
     */
    @SuppressLint("ApplySharedPref")
    fun setLocale(context: Context, language: ApplicationLanguage): Context {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
        preferences?.edit()?.putString(KEY_LANGUAGE, language.code)?.commit()
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: ApplicationLanguage): Context {
        // NONE keeps whatever locale the device uses.
        if (language == ApplicationLanguage.NONE) return context
        val locale = Locale(language.code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
