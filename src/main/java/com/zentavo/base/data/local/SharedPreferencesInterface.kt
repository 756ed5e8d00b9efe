package com.zentavo.base.data.local

import kotlin.reflect.KClass

interface SharedPreferencesInterface {
    /**
     * Kept apart from the other values, so clearData leaves it as it is.
     */
    var language: ApplicationLanguage

    fun getObject(key: String, clazz: KClass<*>): Any?
    fun putObject(key: String, value: Any?)
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun clearData()
}
