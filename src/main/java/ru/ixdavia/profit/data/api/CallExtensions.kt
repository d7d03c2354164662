/*
 * Converts SDKHttpResult values from the HTTP layer into the clean-architecture Result type, with
 * the success value on the Right and an error string on the Left. Both failure kinds get the same
 * handling: they are logged, parsed with the optional errorElement, and mapped to a fixed code,
 * the server's message, or a generic localized message.
 */
package ru.ixdavia.profit.data.api

import developer.android.source.Logging
import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.SDKHttpResult
import developer.android.source.http.ThrowableUtils.parse

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R

object CallExtensions {

    /**
     * errorElement is passed through to ThrowableUtils.parse and tells it which element of the
     * error payload to read the message from.
     */
    fun <T : Any> SDKHttpResult<T>.parseResult(errorElement: String? = null): Result<String, T> {
        return when (this) {
            is SDKHttpResult.Failure -> {
                Logging.log("Error", exception.message)
                val result = exception.parse(errorElement)
                // When parsing flags an auth redirect, the server message is ignored and the fixed
                // string "13" is returned instead.
                if (result.isRedirectAuth) {
                    Result.Left("13")
                } else {
                    val message = result.message
                    if (message != null) {
                        Result.Left(message)
                    } else App.appContext.getString(R.string.common_error_message).run {
                        Result.Left(this)
                    }
                }
            }
            is SDKHttpResult.Exception -> {
                Logging.log("Error", exception.message)
                val result = exception.parse(errorElement)
                if (result.isRedirectAuth) {
                    Result.Left("13")
                } else {
                    val message = result.message
                    if (message != null) {
                        Result.Left(message)
                    } else App.appContext.getString(R.string.common_error_message).run {
                        Result.Left(this)
                    }
                }
            }
            is SDKHttpResult.Success -> {
                Result.Right(value)
            }
        }
    }
}
