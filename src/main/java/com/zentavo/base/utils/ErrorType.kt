/*
 * Sealed hierarchy that classifies failures so that a when over ErrorType can cover every case.
 * Network subtypes carry an Int code: HTTP statuses for server replies and negative values for
 * conditions on the client side. The companion turns a raw status into a NetworkException built
 * from the matching subtype. Local groups validation and content-provider failures, and Validation
 * and BusinessValidation carry data.
 */
package com.zentavo.base.utils

import java.util.HashMap

/**Represents kind of errors*/
sealed class ErrorType {
    object Unexpected : ErrorType()
    object UserError : ErrorType()
    object Firebase : ErrorType()

    object NotError : ErrorType()

    /**
     * getNetworkApplicationException matches against code. The negative codes are not in its when,
     * so they reach the else branch.
     */
    sealed class Network(val code: Int) : ErrorType() {
        object Unexpected : Network(-1)
        object NoInternetConnection : Network(-2)
        object TokenBlackListed : Network(-3)

        object BadRequest : Network(400)
        object Unauthorized : Network(401)
        object Forbidden : Network(403)
        object NotFound : Network(404)
        object MethodNotAllowed : Network(405)
        object NotAcceptable : Network(406)
        object PreconditionFailed : Network(412)
        object UnsupportedMediaType : Network(415)
        object InternalServerError : Network(500)

        companion object {
            /**
             * Example: 404 gives NotFound, and 502 or -2 gives Unexpected. Every branch passes
             * errorMessage and errorCode through unchanged.
             */
            fun getNetworkApplicationException(
                code: Int,
                errorMessage: String?,
                errorCode: String?
            ) =
                (
                    when (code) {
                        BadRequest.code -> NetworkException(BadRequest, errorMessage, errorCode = errorCode)
                        Unauthorized.code -> NetworkException(Unauthorized, errorMessage, errorCode = errorCode)
                        Forbidden.code -> NetworkException(Forbidden, errorMessage, errorCode = errorCode)
                        NotFound.code -> NetworkException(NotFound, errorMessage, errorCode = errorCode)
                        MethodNotAllowed.code -> NetworkException(MethodNotAllowed, errorMessage, errorCode = errorCode)
                        NotAcceptable.code -> NetworkException(NotAcceptable, errorMessage, errorCode = errorCode)
                        PreconditionFailed.code -> NetworkException(PreconditionFailed, errorMessage, errorCode = errorCode)
                        UnsupportedMediaType.code -> NetworkException(
                            UnsupportedMediaType,
                            errorMessage, errorCode = errorCode
                        )
                        InternalServerError.code -> NetworkException(InternalServerError, errorMessage, errorCode = errorCode)
                        else -> NetworkException(Unexpected, errorMessage, errorCode = errorCode)
                    }
                ).exhaustive
        }
    }

    /**
     * The extra nesting lets a when match a whole group, such as Local.Validation, or a single
     * object inside it.
     */
    sealed class Local : ErrorType() {
        sealed class Validation : Local() {
            object validationError : Validation()
        }

        sealed class ContentProvider : Local() {
            object ReadContactError : ContentProvider()
        }
    }


    /**When validation error occurs on user input*/
    data class Validation(val errors: HashMap<Int, Int> = hashMapOf()) : ErrorType()
    data class BusinessValidation(val errorId: Int) : ErrorType()
}
