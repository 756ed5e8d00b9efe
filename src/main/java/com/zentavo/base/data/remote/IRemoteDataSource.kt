/*
 * Each read of apolloClient creates a new injector, so the Koin lookup repeats on every access.
 */
package com.zentavo.base.data.remote

import com.apollographql.apollo.ApolloClient

interface IRemoteDataSource {
    val apolloClient: ApolloClient get() = ApolloClientInjector().value
}
