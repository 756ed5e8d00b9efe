/*
 * Reports whether the device has a network with internet access, asking ConnectivityManager afresh
 * on each read of the property.
 */
package com.zentavo.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectivityUtils(private val context: Context) : IConnectivityUtils {

    override val isNetworkConnected: Boolean
        get() {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the active network's capabilities must include INTERNET; no active
                // network or no capabilities gives false.
                manager.getNetworkCapabilities(manager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                @Suppress("DEPRECATION")
                manager.activeNetworkInfo?.isConnected == true
            }
        }
}
