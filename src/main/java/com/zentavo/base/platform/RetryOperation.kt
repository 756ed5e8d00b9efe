/*
 * Bundles a Loading value with a suspending action that returns any result.
 */
package com.zentavo.base.platform

import com.zentavo.base.utils.Loading

class RetryOperation(
    val showLoading: Loading,
    val function: suspend () -> Any
)
