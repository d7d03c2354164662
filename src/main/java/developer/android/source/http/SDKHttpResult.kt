package developer.android.source.http

import retrofit2.HttpException

/**
 * Outcome of a call: a 2xx body (null when the server sent none), a non-2xx response, or a
 * failure before any response such as an IO error.
 */
sealed class SDKHttpResult<out T : Any> {
    data class Success<out T : Any>(val value: T?) : SDKHttpResult<T>()
    data class Failure(val exception: HttpException) : SDKHttpResult<Nothing>()
    /**
     * Holds any Throwable from the call, not only IO errors, such as a body conversion failure.
     */
    data class Exception(val exception: Throwable) : SDKHttpResult<Nothing>()
}
