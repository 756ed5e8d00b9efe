package com.zentavo.allie

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with the number filled in; nothing is opened without a number.
 */
fun Activity.openDialer(phone: String?) {
    if (phone.isNullOrBlank()) return
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * Opens the address in an app outside this one (usually the browser).
 */
fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the messaging app with a new message to the number; nothing is opened without a number.
 */
fun Activity.sendSms(phone: String?) {
    if (phone.isNullOrBlank()) return
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
}
