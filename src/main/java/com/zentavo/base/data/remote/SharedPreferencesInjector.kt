/*
 * Fetches SharedPreferencesInterface from Koin, with an optional qualifier, once on the first read
 * of value; it is internal to the module and used by LanguageInterceptor.
 */
package com.zentavo.base.data.remote

import com.zentavo.base.data.local.SharedPreferencesInterface
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.Qualifier

internal class SharedPreferencesInjector(private val qualifier: Qualifier? = null) : KoinComponent {
    val value by lazy(LazyThreadSafetyMode.NONE) { get<SharedPreferencesInterface>(qualifier = qualifier) }
}
