/*
 * A runtime exception that carries an ErrorType, an optional literal message, a string resource
 * id, a code and a throwable; the readable text uses the literal message first, then the resource,
 * then a fixed fallback.
 */
package com.zentavo.base.utils

open class ApplicationException(
        open val type: ErrorType,
        open val errorMessage: String? = null,
        open val errorMessageRes: Int? = null,
        open val errorCode: String? = null,
        open val throwable: Throwable? = null) : RuntimeException() {

    val errorMessageString: String
        get() {
            if (this.errorMessage != null) {
                this.errorMessage?.let { return it }
            }
            return when {
                this.errorMessageRes != null -> applicationResource.getString(errorMessageRes!!)
                else -> "unexpected error"
            }
        }

    /**
     * The no-argument super constructor leaves super.message null, so a literal message such as
     * "Timeout" yields "Timeout | ".
     */
    override val message: String
        get() = "$errorMessageString | ${super.message ?: ""}"
}
