/*
 * Shared string keys: a reload marker and a cancel key.
 */
package com.zentavo.base.utils

object Constants {
    const val RELOAD = "reload"
    const val CANCEL_KEY = "key"

}
