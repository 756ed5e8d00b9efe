/*
 * Looks up string resources in the app's current locale. It gets the application context lazily
 * from Koin and wraps it again with LocaleHelper on every lookup.
 */
package com.zentavo.base.common

import android.content.Context
import com.zentavo.base.utils.LocaleHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class ApplicationResource : IApplicationResource {

    // Resolved on first use through a standalone Koin component
    private val applicationContext: IApplicationContext by lazy {
        object : KoinComponent {
            val value: IApplicationContext by inject()
        }.value
    }

    /**
     * This is recomputed on each access, so a locale change is picked up by the next lookup.
     */
    private val context: Context
        get() = LocaleHelper.onAttach(applicationContext.context)

    override fun getString(id: Int): String =
        context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String =
        context.getString(id, *formatArgs)

    /**
     * Formats with Locale.ENGLISH so numeric arguments use ASCII digits, whatever the UI language
     * is.
     */
    override fun getStringEnglishNumbers(id: Int, vararg formatArgs: Any): String =
        String.format(Locale.ENGLISH, getString(id), *formatArgs)
}
