/*
 * Turns network and parsing failures, and unsuccessful Retrofit responses, into user-facing
 * results. parse maps a Throwable to a ThrowableUtilsResult, and parseResponse maps a Response to
 * a ResponseData. Both treat 401 as a redirect to authorization and codes 500 through 526 as a
 * fixed server-unavailable message. Any other HTTP error is read through parseErrorBody, which
 * checks the text with isJsonValid and then flattens the JSON into one string with the recursive
 * parseJsonElement.
 */
package developer.android.source.http

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.ParseException
import java.util.NoSuchElementException
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

object ThrowableUtils {

    fun Throwable.parse(errorElement: String? = null): ThrowableUtilsResult {
        val throwable = this
        // The result starts with a default connection-failure message, so a 401 and any throwable
        // type not matched below keep it; the branches only overwrite fields.
        return ThrowableUtilsResult(message = "Не удалось соединиться с сервером").also {
            when (throwable) {
                is HttpException -> {
                    it.code = throwable.code()
                    when (it.code) {
                        401 -> {
                            it.isRedirectAuth = true
                        }
                        in 500 until 527 -> {
                            it.message = "Сервер временно недоступен"
                        }
                        else -> {
                            try {
                                throwable.response()?.errorBody()?.let { responseBody ->
                                    it.message = parseErrorBody(responseBody, errorElement)
                                }
                            } catch (e: Exception) {
                                // Reading or parsing the error body failed, so that exception's
                                // localized message, which may be null, replaces the default.
                                it.message = e.localizedMessage
                            }
                        }
                    }
                }
                is NoSuchElementException -> {
                    it.message = "Нет данных"
                }
                is SocketException -> {
                    it.message = "Связь прервана"
                }
                is SocketTimeoutException -> {
                    it.message = "Плохая связь с сервером"
                }
                is ParseException -> {
                    it.message = "Ошибка при обработке данных"
                }
                is IllegalArgumentException -> {
                    it.message = "Ошибка при обработке данных"
                }
                is IllegalStateException -> {
                    it.message = "Ошибка при обработке данных"
                }
            }
        }
    }

    fun isJsonValid(string: String): Boolean {
        // Accepts only text whose root is an object or an array; a bare primitive such as 42 fails
        // both constructors and returns false, so parseErrorBody keeps it as raw text.
        try {
            JSONObject(string)
        } catch (e: JSONException) {
            try {
                JSONArray(string)
            } catch (e1: JSONException) {
                return false
            }
        }
        return true
    }

    fun <T> parseResponse(response: Response<T>, errorElement: String? = null): ResponseData<T> {
        if (response.isSuccessful) {
            // A successful response can still carry a null body, which then becomes a null result.
            return ResponseData(result = response.body())
        } else {
            when (response.code()) {
                401 -> {
                   return ResponseData(isRedirectAuth = true)
                }
                in 500 until 527 -> {
                   return ResponseData(message = "Сервер временно недоступен")
                }
                else -> {
                    // With no error body, control falls through to the empty ResponseData below;
                    // exceptions from parseErrorBody are not caught here, unlike in parse.
                    response.errorBody()?.let { errorBody ->
                        return ResponseData(message = parseErrorBody(errorBody, errorElement))
                    }
                }
            }
        }
        return ResponseData()
    }

    fun parseErrorBody(errorBody: ResponseBody, errorElement: String? = null): String {
        // string() reads the whole body, which OkHttp allows only once, so nothing else may read
        // this body afterwards.
        val errorBodyString = errorBody.string()
        val stringBuilder = StringBuilder()
        if (isJsonValid(errorBodyString)) {
            val jsonElement = JsonParser().parse(errorBodyString)
            // errorElement is looked up only when the root is an object that holds it; otherwise
            // the whole document is flattened.
            if (errorElement != null && jsonElement.isJsonObject && jsonElement.asJsonObject.has(errorElement)) {
                val errors = jsonElement.asJsonObject[errorElement]
                stringBuilder.append(parseJsonElement(errors))
            } else {
                stringBuilder.append(parseJsonElement(jsonElement))
            }
        } else {
            stringBuilder.append(errorBodyString)
        }
        return stringBuilder.toString()
    }

    /**
     * Joins every primitive value depth-first with no separator and drops object keys; JSON null
     * adds nothing. Example: {"errors":{"name":["Too short"],"age":[5]}} flattens to "Too short5".
     */
    fun parseJsonElement(jsonElement: JsonElement): String {
        val stringBuilder = StringBuilder()
        if (jsonElement.isJsonPrimitive) {
            stringBuilder.append(jsonElement.asString)
        }
        if (jsonElement.isJsonArray) {
            for (jsonArrayValue in jsonElement.asJsonArray) {
                stringBuilder.append(parseJsonElement(jsonArrayValue))
            }
        }
        if (jsonElement.isJsonObject) {
            jsonElement.asJsonObject.entrySet().forEach { objectItem ->
                stringBuilder.append(parseJsonElement(objectItem.value))
            }
        }
        return stringBuilder.toString()
    }
}
