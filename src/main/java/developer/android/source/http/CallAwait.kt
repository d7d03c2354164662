package developer.android.source.http

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Never throws for HTTP or IO errors: they come back as Failure and Exception. Cancelling the
 * coroutine cancels the call.
 */
suspend fun <T : Any> Call<T>.awaitSdkResult(): SDKHttpResult<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A 2xx with no body gives Success(null); any other status becomes Failure carrying
            // the response.
            continuation.resume(
                if (response.isSuccessful) SDKHttpResult.Success(response.body())
                else SDKHttpResult.Failure(HttpException(response))
            )
        }

        // Also reached when the call is cancelled; resuming an already cancelled continuation is
        // ignored.
        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resume(SDKHttpResult.Exception(t))
        }
    })
}

/**
 * Returns the response whatever its status code; an IO failure is thrown.
 */
suspend fun <T : Any> Call<T>.awaitSdkResponse(): Response<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            continuation.resume(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Only failures before a usable response, such as IO or conversion errors, leave here
            // as a thrown exception; HTTP errors arrive as the response.
            continuation.resumeWithException(t)
        }
    })
}
