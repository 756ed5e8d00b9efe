package com.zentavo.base.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.system.exitProcess

/**
 * Relaunches the app in a new process, so settings read at start, such as the language, apply.
 */
fun Fragment.restartApp() {
    val activity = requireActivity()
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
    intent?.apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK }
    activity.finish()
    activity.startActivity(intent)
    exitProcess(0)
}
