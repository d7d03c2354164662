package ru.ixdavia.profit.data.repository

import developer.android.source.UserData
import developer.android.source.cleanArchitecture.Result
import developer.android.source.extensions.emptyString
import developer.android.source.http.awaitSdkResult

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel
import ru.ixdavia.profit.domain.repository.IGosNumbersFindRepository

/**
 * Failures come back as Left values rather than thrown exceptions, so callers only need to branch
 * on the Result.
 */
class GosNumbersFindRepositoryImpl: IGosNumbersFindRepository {

    /**
     * The model string is passed as-is to filterVehicles; an empty string still issues a request.
     */
    override suspend fun getNumbers(model:String):Result<String, List<GosNumbersResponseModel>>{
        return try {
            val serverKey = SharedKeys.ServerName
            // The stored value is read according to the key's declared type
            val token: String = when (serverKey.type) {
                Boolean::class.javaPrimitiveType -> UserData.getBoolByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                Int::class.javaPrimitiveType -> UserData.getIntByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                Float::class.javaPrimitiveType -> UserData.getFloatByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                Long::class.javaPrimitiveType -> UserData.getLongByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                // A missing value becomes emptyString(), so initService receives a value rather
                // than null.
                String::class.java -> UserData.getStringByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) ?: emptyString() as String
                else -> emptyString() as String
            }
            val response = ApiManager.initService(token).filterVehicles(model)
            val result = response.awaitSdkResult()
            return with(CallExtensions) { result.parseResult("message") }
        }catch (er:Exception){
            // Nothing is logged here, so the cause of the failure is lost and only the
            // common_error_message text reaches the caller.
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
