/*
 * Wraps a given Android Context so it can be supplied through IApplicationContext.
 */
package com.zentavo.base.common

import android.content.Context

class ApplicationContext(
    override val context: Context
) : IApplicationContext
