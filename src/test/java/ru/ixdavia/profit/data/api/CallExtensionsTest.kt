/*
 * Checks parseResult, which turns an SDKHttpResult into a Result. Success becomes Right with its
 * value, and each failure becomes Left with a text picked by case: "13" for a 401, the server's
 * message for a 422, a fixed text for a 503 with an empty body, the common error string for an
 * unreadable body, and a connection text for an IO exception. The second test reaches the static
 * retrofit field of ApiManager by reflection to check that an empty body converts to null.
 */
package ru.ixdavia.profit.data.api

import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.SDKHttpResult
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.CallExtensions.parseResult
import ru.ixdavia.profit.data.api.models.FullUserResponseModel

@RunWith(RobolectricTestRunner::class)
class CallExtensionsTest {

    /**
     * Wraps a Retrofit error response the way a failed call comes back.
     */
    private fun failure(code: Int, body: ResponseBody): SDKHttpResult<String> =
        SDKHttpResult.Failure(HttpException(Response.error<String>(code, body)))

    private fun json(text: String) = ResponseBody.create(MediaType.parse("application/json"), text)

    @Test
    fun failuresBecomeTheSessionCodeTheServerMessageOrTheCommonOne() {
        // A body that cannot be read leaves no message, so the common text is shown.
        val unreadable = object : ResponseBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength(): Long = -1
            // Any read of this body throws, so no message can be taken from it.
            override fun source(): BufferedSource = throw IOException()
        }
        mapOf(
            failure(401, json("{\"message\":\"Unauthenticated.\"}")) to "13",
            failure(422, json("{\"message\":\"Неверный номер\",\"errors\":{\"phone\":[\"x\"]}}")) to "Неверный номер",
            failure(503, json("")) to "Сервер временно недоступен",
            failure(400, unreadable) to App.appContext.getString(R.string.common_error_message),
            SDKHttpResult.Exception(IOException("reset")) to "Не удалось соединиться с сервером"
        ).forEach { (result, message) ->
            assertEquals(Result.Left(message), result.parseResult("message"))
        }
        // Success passes its value through unchanged.
        assertEquals(Result.Right("token"), SDKHttpResult.Success("token").parseResult("message"))
    }

    @Test
    fun anEmptyAnswerIsReadAsNoBody() {
        ApiManager.clearServices()
        ApiManager.initService("localhost")
        // get(null) reads a static field, which initService fills; clearServices runs first so the
        // client is built anew.
        val retrofit = ApiManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit
        // An empty body converts to null instead of throwing.
        assertNull(retrofit.responseBodyConverter<FullUserResponseModel>(FullUserResponseModel::class.java, arrayOf()).convert(json("")))
    }
}
