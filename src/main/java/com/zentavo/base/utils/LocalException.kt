package com.zentavo.base.utils

/**
 * An error found on the device, such as invalid input, before any request is sent.
 */
class LocalException(
    type: ErrorType,
    message: String?
) : ApplicationException(type = type, errorMessage = message)
