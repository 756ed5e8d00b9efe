package com.zentavo.base.utils

/**
 * One loading state for a view model's loading LiveData.
 */
data class Loading(val status: LoadingStatus)
