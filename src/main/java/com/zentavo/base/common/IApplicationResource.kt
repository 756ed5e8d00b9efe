/*
 * Defines string lookups by resource id: plain, formatted, or formatted with English numerals.
 */
package com.zentavo.base.common

import androidx.annotation.StringRes

interface IApplicationResource {
    fun getString(identifier: Int): String
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String
    fun getStringEnglishNumbers(@StringRes id: Int, vararg formatArgs: Any): String
}
