/*
 * Represents a network failure as an ApplicationException, forwarding every field unchanged to the
 * base constructor; as a data class it compares by value.
 */
package com.zentavo.base.utils

data class NetworkException(
    override val type: ErrorType,
    override val errorMessage: String? = null,
    override val errorMessageRes: Int? = null,
    override val errorCode: String? = null,
    override val throwable: Throwable? = null
) : ApplicationException(
    type = type,
    errorMessage = errorMessage,
    errorMessageRes = errorMessageRes,
    errorCode = errorCode,
    throwable = throwable
)
