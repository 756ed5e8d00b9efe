/*
 * Returns a device identifier: the ANDROID_ID secure setting, or, if reading it throws, a hex
 * SHA-256 hash of the MediaDrm device-unique property. The context is fetched lazily from Koin on
 * first call, so Koin must already be started.
 */
package com.zentavo.base.utils

import android.annotation.SuppressLint
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import com.zentavo.base.common.IApplicationContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID

object UniqueDeviceID {
    // Resolved lazily from Koin's root scope through a throwaway component
    private val applicationContext: IApplicationContext by lazy {
        object : KoinComponent {
            val value: IApplicationContext by inject()
        }.value
    }

    @JvmStatic
    fun getDeviceId(): String? {
        // A null ANDROID_ID is returned as is; the fallback runs only when the lookup throws.
        return try {
            @Suppress("HardwareIds")
            Settings.Secure.getString(applicationContext.context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: Exception) {
            Timber.e(ex)
            getUniqueId()
        }
    }

    private fun getUniqueId(): String? {
        val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        var mediaDrm: MediaDrm? = null
        return try {
            mediaDrm = MediaDrm(WIDEVINE_UUID)
            val wideVineId: ByteArray = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            val md = MessageDigest.getInstance("SHA-256")
            md.update(wideVineId)
            val digest = md.digest()
            toHexString(digest)
        } catch (ex: Exception) {
            // Any failure opening the scheme or reading the property yields null instead of
            // propagating.
            null
        } finally {
            // close() exists from API 29; older releases free the session with release().
            if (Build.VERSION.SDK_INT >= 29) mediaDrm?.close() else mediaDrm?.release()
        }
    }

    @Throws(IOException::class)
    private fun toHexString(token: ByteArray): String {
        return token.joinToString("") {
            // Each byte becomes two lowercase hex digits, negatives wrapped (-1 gives ff), so the
            // 32-byte digest yields 64 characters.
            String.format("%02x", it)
        }
    }
}
