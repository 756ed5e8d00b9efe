/*
 * Exposes one Android Context to code that depends on this interface.
 */
package com.zentavo.base.common

import android.content.Context

interface IApplicationContext {
    val context: Context
}
