/*
 * Groups constant strings for an API version, a path segment, and HTTP header names and values
 * into nested objects, usable as compile-time constants.
 */
package com.zentavo.base.data.remote

object APIS {
    object CONSTANTS {
        const val VERSION = "v1"
        const val PATH_API = "api"
    }

    object HEADERS {
        const val KEY_ACCEPT_LANGUAGE = "Accept-Language"
        const val KEY_AUTHORIZATION = "Authorization"
        const val VALUE_BEARER = "bearer"
        const val VALUE_X_USER_AGENT = "Android"
        const val KEY_X_USER_AGENT = "x-user-agent"
        const val KEY_X_APP_VERSION = "x-app-version"
        const val KEY_X_PLATFORM_VERSION = "x-platform-version"
    }
}
