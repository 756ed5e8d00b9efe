// Stand-in for Firebase Cloud Messaging, which needs Google's servers: see the README's Stand-ins section.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.application
import java.util.UUID

/** Gives this install a device token, made once and kept in the app's preferences. */
class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val preferences = application.getSharedPreferences("firebase_messaging", 0)
            val token = preferences.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_TOKEN, it).apply()
            }
            return Tasks.forResult(token)
        }

    companion object {
        private const val KEY_TOKEN = "token"
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance() = shared
    }
}
