/*
 * Stores app values in one private SharedPreferences file named by the caller. Objects are saved
 * as JSON strings through Gson and read back into the given class. Every write uses apply, so it
 * returns before the value reaches disk, while later reads in the same process already see it. The
 * language skips this file and goes through LocaleHelper.
 */
package com.zentavo.base.data.local

import android.content.Context
import com.google.gson.Gson
import com.zentavo.base.utils.LocaleHelper
import kotlin.reflect.KClass

/**
 * Objects are stored as Gson JSON strings. Writing null removes the key. The language lives with
 * LocaleHelper, which must read it before Koin starts.
 */
class SharedPreferencesUtils(
    private val gson: Gson,
    private val context: Context,
    name: String
) : SharedPreferencesInterface {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override var language: ApplicationLanguage
        get() = LocaleHelper.currentLanguage
        set(value) {
            LocaleHelper.setLocale(context, value)
        }

    /**
     * A missing key returns null without calling Gson; a stored value is parsed into the Java
     * class of clazz.
     */
    override fun getObject(key: String, clazz: KClass<*>): Any? =
        preferences.getString(key, null)?.let { gson.fromJson(it, clazz.java) }

    override fun putObject(key: String, value: Any?) {
        preferences.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun clearData() {
        preferences.edit().clear().apply()
    }
}
