/*
 * Builds a Context whose resources use a chosen language. wrap reads the primary locale from the
 * current configuration. If the requested language is non-empty and differs from that locale, it
 * sets the new locale as the JVM default and on the configuration. It then creates a configuration
 * context and wraps it. The private helpers use the locale-list API on newer versions and the
 * deprecated single locale field on older ones.
 */
package com.zentavo.base.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

class CustomContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {

        fun wrap(context: Context, language: String)
                : ContextWrapper {
            val config = context.resources.configuration
            val systemLocale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                getSystemLocaleLegacy(config)
            }
            // Only the language codes are compared, so the region is ignored: a system locale of
            // "en" and a requested "de" switch to Locale("de"), while an empty string or "en"
            // leaves the configuration as it is.
            if (language != "" && systemLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    setSystemLocaleLegacy(config, locale)
                }
            }

            // The configuration context is built whether or not the locale changed, so callers
            // always get a new wrapper.
            val ctx = context.createConfigurationContext(config)
            return CustomContextWrapper(ctx)
        }

        @Suppress("DEPRECATION")
        private fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @RequiresApi(Build.VERSION_CODES.N)
        private fun getSystemLocale(config: Configuration): Locale {
            // The first entry of the locale list is the primary locale.
            return config.locales[0]
        }

        @Suppress("DEPRECATION")
        private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @RequiresApi(Build.VERSION_CODES.N)
        private fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)

        }
    }
}
