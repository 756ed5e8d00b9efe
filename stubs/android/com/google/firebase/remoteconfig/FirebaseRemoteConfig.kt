// Stand-in for Firebase Remote Config, which needs Google's servers: see the README's Stand-ins section.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.application
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.Properties

/**
 * Answers from the defaults resource (a defaultsMap of key/value entries); fetchAndActivate overlays
 * the values of the properties file that the system property "remoteConfig.file" names, standing in
 * for the values set in the console.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = application.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value" && key != null) defaults[key] = parser.text.trim()
                XmlPullParser.END_TAG -> tag = null
            }
        }
        return Tasks.forResult(null)
    }

    /** Activates the fetched values in place of the active ones; true when that changed them. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = Properties()
        System.getProperty("remoteConfig.file")?.let(::File)?.takeIf { it.isFile }?.reader()?.use(fetched::load)
        val before = HashMap(active)
        active.clear()
        fetched.forEach { (key, value) -> active[key.toString()] = value.toString() }
        return Tasks.forResult(before != active)
    }

    fun getString(key: String) = active[key] ?: defaults[key] ?: ""

    fun getLong(key: String) = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
