package com.zentavo.base.data.model

import com.zentavo.base.utils.ApplicationException

/**
 * Outcome of a repository or use case call. Error carries no data, so it fits any AppResult type.
 */
sealed class AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>()
    data class Error(val exception: ApplicationException) : AppResult<Nothing>()
}
