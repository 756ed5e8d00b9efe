/*
 * Wraps Firebase Messaging and Remote Config in top-level functions, and each SDK instance is
 * created lazily on first use. When Remote Config is created, it gets a minimum fetch interval and
 * bundled defaults. Until fetchAndActivateRemoteConfig succeeds, the getters return those
 * defaults. Call it first to get server values.
 */
package com.zentavo.base.utils

import com.zentavo.base.R
import com.zentavo.base.di.AppConfigurationModule
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val KEY_ANDROID_VERSION_CODE = "android_version_code"
private const val KEY_ZENTAVO_PHONE_SUPPORT = "zentavo_phone_support"
private const val KEY_ZENTAVO_WHATSAPP_SUPPORT = "zentavo_whatsapp_support"

private val firebaseMessaging by lazy { FirebaseMessaging.getInstance() }
private val firebaseRemoteConfig by lazy {
    FirebaseRemoteConfig.getInstance().apply {
        // Debug builds use a zero interval so every fetch reaches the server. Other builds reuse
        // fetched values for 10800 seconds (3 hours).
        val cacheExpiration = if (AppConfigurationModule.isDebug) 0L else TimeUnit.HOURS.toSeconds(3)
        setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build())
        setDefaultsAsync(R.xml.remote_config_defaults)
    }
}

suspend fun getFireBaseToken(): String {
    return withContext(Dispatchers.IO) {
        firebaseMessaging.token.await()
    }
}

suspend fun fetchAndActivateRemoteConfig() {
    try {
        firebaseRemoteConfig.fetchAndActivate().await()
    } catch (exception: Exception) {
        // Failures are ignored; the default values stay in effect.
    }
}

/**
 * The value is read as a Long and narrowed to Int, so values outside the Int range wrap.
 */
fun getFirebaseAndroidVersionCode() = firebaseRemoteConfig.getLong(KEY_ANDROID_VERSION_CODE).toInt()

fun getZentavoPhoneSupport() = firebaseRemoteConfig.getString(KEY_ZENTAVO_PHONE_SUPPORT)

fun getZentavoWhatsappSupport() = firebaseRemoteConfig.getString(KEY_ZENTAVO_WHATSAPP_SUPPORT)
