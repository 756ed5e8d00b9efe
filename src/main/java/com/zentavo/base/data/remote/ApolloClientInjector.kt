/*
 * Fetches an ApolloClient from Koin, with an optional qualifier, on the first read of value and
 * keeps it; the lazy is unsynchronized.
 */
package com.zentavo.base.data.remote

import com.apollographql.apollo.ApolloClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.Qualifier

class ApolloClientInjector(private val qualifier: Qualifier? = null) : KoinComponent {
    val value by lazy(LazyThreadSafetyMode.NONE) { get<ApolloClient>(qualifier = qualifier) }
}
