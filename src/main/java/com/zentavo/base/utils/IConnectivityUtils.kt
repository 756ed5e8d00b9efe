package com.zentavo.base.utils

/**
 * Interface for checking the network connectivity of the device.
 *
 * Typically used to determine if the device is connected to a network before
 * performing operations that require a network connection.
 */
interface IConnectivityUtils {

    /**
     * Whether the device is currently connected to a network:
     * `true` if connected to a network, otherwise `false`.
     */
    val isNetworkConnected: Boolean
}
