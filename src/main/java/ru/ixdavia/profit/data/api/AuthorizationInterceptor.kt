/*
 * Adds JSON, bearer-token, connection and app-identity headers to each outgoing request, and turns
 * any exception from the rest of the chain into a synthetic 400 response instead of letting it
 * propagate. The token is read from shared preferences on every call, so a newly stored token
 * applies to the next request without rebuilding the client.
 */
package ru.ixdavia.profit.data.api

import developer.android.source.Logging

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import ru.ixdavia.profit.App
import ru.ixdavia.profit.BuildConfig
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.helper.shared

class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val token: String = App.appContext.shared(SharedKeys.AccessToken)

        return try {
            val newRequest = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Connection", "close")
                .addHeader("Mobile-App-Version", BuildConfig.VERSION_CODE.toString())
                .addHeader("Package-Name", "ru.ixdavia.profit")
                .build()
            // Everything downstream, including the network call, runs inside this try, so timeouts
            // and connection failures are also caught below.
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // The exception's message becomes both the status message and the JSON-typed body, so
            // a timeout shows up to callers as an HTTP 400 error rather than an IOException.
            Logging.log(this::class.java.simpleName, "${request.url()} ${e.message}")
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(400)
                .body(ResponseBody.create(MediaType.parse("application/json"), e.message ?: ""))
                .message(e.message ?: "")
                .build()
        }
    }

    /**
     * Serializes a request body by writing it into an Okio buffer and decoding it as UTF-8; it
     * returns null when there is no body or when writing throws.
     */
    private fun requestBodyToString(requestBody: RequestBody?): String? {
        if (requestBody == null) {
            return null
        }
        return try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            null
        }
    }
}
