/*
 * Sends password restore and reset requests to the server named in shared settings, and calls
 * ApiManager.clearServices before building each service. restorePassword runs its call directly
 * and maps a failed reply's body to ErrorRestoreModel. resetPassword awaits its call and maps the
 * status code to a Result of text. Both turn any exception into the generic error message.
 */
package ru.ixdavia.profit.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.ThrowableUtils
import developer.android.source.http.awaitSdkResponse
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.models.ErrorRestoreModel
import ru.ixdavia.profit.data.api.models.RestoreResponse
import ru.ixdavia.profit.domain.models.ResetPasswordModel
import ru.ixdavia.profit.domain.models.RestorePasswordModel
import ru.ixdavia.profit.domain.repository.IRestorePasswordRepository
import ru.ixdavia.profit.helper.shared

class RestorePasswordRepositoryImpl : IRestorePasswordRepository {
    override suspend fun restorePassword(restorePasswordModel: RestorePasswordModel): Result<ErrorRestoreModel, RestoreResponse> {
        return try {
            ApiManager.clearServices()
            val server: String = App.appContext.shared(SharedKeys.ServerName)

            // Retrofit's execute() runs the request on the calling thread instead of suspending.
            val response = ApiManager.initService(server).restorePassword(restorePasswordModel).execute()
            if(response.isSuccessful) {
                // A null body throws here and ends in the catch, which gives the generic error.
                Result.Right(response.body()!!)
            } else {
                val gson = Gson()
                val type = object : TypeToken<ErrorRestoreModel>(){}.type
                // The error body is read as JSON into ErrorRestoreModel. A missing body or
                // malformed JSON throws and also ends in the catch.
                val errorResponse: ErrorRestoreModel = gson.fromJson(response.errorBody()!!.charStream(), type)
                Result.Left(errorResponse)
            }
        } catch (e: Exception) {
            Result.Left(ErrorRestoreModel(App.appContext.getString(R.string.common_error_message)))
        }
    }

    override suspend fun resetPassword(resetPasswordModel: ResetPasswordModel): Result<String, String> {
        return try {
            ApiManager.clearServices()
            val server: String = App.appContext.shared(SharedKeys.ServerName)
            val response = ApiManager.initService(server).resetPassword(resetPasswordModel).awaitSdkResponse()
            // Codes 200 to 299 give Right with no value, 422 gives the server's message or the
            // generic one, and any other code gives the generic message; for example, 404 takes
            // the else branch.
            return when(response.code()) {
                in 200..299 -> {
                    Result.Right(null)
                }
                422 -> {
                    val error = ThrowableUtils.parseResponse(response, "message")
                    Result.Left(error.message ?: App.appContext.getString(R.string.common_error_message))
                }
                else -> {
                    Result.Left(App.appContext.getString(R.string.common_error_message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
