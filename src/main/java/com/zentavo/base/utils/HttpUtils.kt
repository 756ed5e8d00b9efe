package com.zentavo.base.utils

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloNetworkException
import com.zentavo.base.R
import com.zentavo.base.data.model.AppResult
import com.google.gson.Gson
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Utility class for handling HTTP operations using Apollo.
 * This class provides utility functions to make network calls in a safe and consistent manner.
 * It handles error scenarios, network connectivity checks, and provides a unified API response.
 */
object HttpUtils {

    // Dependency injection for connectivity checks and JSON parsing
    private val connectivityUtils: IConnectivityUtils by lazy {
        // Resolved from Koin on first use, so Koin must be started before the first network call.
        object : KoinComponent {
            val value: IConnectivityUtils by inject()
        }.value
    }
    private val gson: Gson by lazy {
        object : KoinComponent {
            val value: Gson by inject()
        }.value
    }

    // Unique error identifiers for server errors and token blacklisting
    private const val INTERNAL_SERVER_ERROR = "internal server error"
    /**
     * Compared against the raw server message, not a translated string.
     */
    private const val TOKEN_BLACK_LISTED = "token_blacklisted"
    private const val UNAUTHENTICATED_ERROR = "unauthenticated_error"

    // Pre-defined errors for common scenarios
    private val noInternetError = AppResult.Error(
        NetworkException(
            type = ErrorType.Network.NoInternetConnection,
            errorMessageRes = R.string.message_error_no_internet
        )
    )

    val somethingWentWrongAppResult = AppResult.Error(
        NetworkException(
            type = ErrorType.Network.Unexpected,
            errorMessageRes = R.string.something_went_wrong
        )
    )
    private val unexpectedError = AppResult.Error(
        ApplicationException(
            type = ErrorType.Network.Unexpected
        )
    )


    /**
     * Executes a safe Apollo API call and handles the response and any exceptions.
     *
     * @param call The actual API call to execute.
     * @return An AppResult wrapping the response or an error.
     */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): AppResult<T> {
        // Both the connectivity check and the call run on the IO dispatcher, whatever the caller's
        // context.
        return withContext(Dispatchers.IO) {
            try {
                // Check network connectivity before making a call
                if (!connectivityUtils.isNetworkConnected) {
                    // The connectivity check sits inside the try, so a failure while checking is
                    // also turned into an AppResult.
                    return@withContext noInternetError
                }

                // Execute the provided API call
                val response = call()

                // Process and return the response
                return@withContext handleResult(response)

            } catch (throwable: Throwable) {
                Timber.e(throwable)

                // Handle specific exceptions indicating network issues
                when (throwable) {
                    // Apollo hands a failed HTTP call back wrapped in ApolloNetworkException.
                    is ApolloNetworkException,
                    is IOException,
                    is InterruptedIOException,
                    is UnknownHostException -> noInternetError

                    // Handle any unexpected errors
                    else -> unexpectedError(throwable)
                }
            }
        }
    }

    /**
     * Executes a safe Apollo API call, maps the result, and handles the response and any exceptions.
     *
     * @param networkCall The actual API call to execute.
     * @param successHandler A function to map the data of a successful response
     * @return An AppResult wrapping the mapped response or an error.
     */
    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified InputType, reified ReturnType> safeApiCall(
        noinline networkCall: suspend () -> Response<InputType>,
        crossinline successHandler: (input: InputType) -> ReturnType,

        ): AppResult<ReturnType> {
        return when (val networkResult: AppResult<InputType> = safeApiCall(
            networkCall
        )) {
            is AppResult.Success -> {
                // successHandler runs outside safeApiCall's try, so an exception it throws reaches
                // the caller instead of becoming an AppResult.Error.
                AppResult.Success(
                    successHandler.invoke(networkResult.data)
                ) as AppResult<ReturnType>
            }
            is AppResult.Error -> networkResult as AppResult<ReturnType>
        }.exhaustive
    }

    /**
     * Executes a safe Apollo API call (deferred) and handles the response and any exceptions.
     *
     * @param call The deferred API call to execute.
     * @return An AppResult wrapping the response or an error.
     */
    @Suppress("DEPRECATION")
    suspend fun <T> safeDeferredApiCall(call: () -> Deferred<Response<T>>): AppResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                // Check network connectivity before making a call
                if (!connectivityUtils.isNetworkConnected) {
                    return@withContext noInternetError
                }

                // Execute the provided deferred API call and await its result
                val response = call().await()

                // Process and return the response
                return@withContext handleResult(response)

            } catch (throwable: Throwable) {
                // Unlike safeApiCall, every failure here, including I/O errors, becomes an
                // unexpected error.
                Timber.e(throwable)

                // Handle any unexpected errors
                return@withContext unexpectedError(throwable)
            }
        }
    }

    /**
     * General error handler for unexpected throwables
     */
    private fun unexpectedError(throwable: Throwable) = AppResult.Error(
        ApplicationException(
            throwable = throwable,
            type = ErrorType.Network.Unexpected,
            errorMessageRes = R.string.something_went_wrong
        )
    )

    /**
     * Processes the Apollo API response and determines its type (success or error).
     *
     * @param response The response to handle.
     * @return An AppResult wrapping the response data or an error.
     */
    internal fun <T> handleResult(
        response: Response<T>
    ): AppResult<T> {
        // Partial data that comes with errors is still reported as an error and the data is
        // dropped.
        return if (response.data == null || containsError(response)) {
            var errorMessageId = R.string.something_went_wrong
            // Default for any GraphQL-level failure not recognised below.
            var errorType: ErrorType.Network = ErrorType.Network.BadRequest
            val errorMessage: String?

            val rawError = response.errors?.joinToString(", ") { error -> error.message }

            //Check for internal server error
            if (rawError?.lowercase().orEmpty().contains(INTERNAL_SERVER_ERROR)) {
                errorMessage = null
            } else {
                // Exact, case-sensitive match against the joined messages, so this only fires when
                // the response holds a single error whose message is one of these tokens.
                if (rawError in listOf(TOKEN_BLACK_LISTED, UNAUTHENTICATED_ERROR)){
                    errorMessageId = R.string.unauthorized_error_message
                    errorType = ErrorType.Network.TokenBlackListed
                    errorMessage = null
                } else {
                    // Null when the response has no error list, e.g. data was simply missing.
                    errorMessage = rawError
                }
            }

            AppResult.Error(
                NetworkException(
                    type = errorType,
                    errorMessage = errorMessage,
                    errorMessageRes = errorMessageId
                )
            )

        } else {
            // Non-null is guaranteed by the check above.
            AppResult.Success(
                data = response.data!!
            )
        }
    }

    private fun <T> containsError(response: Response<T>) = response.hasErrors()
}
