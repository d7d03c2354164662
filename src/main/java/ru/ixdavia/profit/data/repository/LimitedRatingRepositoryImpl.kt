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
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.repository.ILimitedRatingRepository

/**
 * Unlike the evaluation calls, this returns a single RatingResponseModel rather than a list.
 */
class LimitedRatingRepositoryImpl : ILimitedRatingRepository {

    /**
     * Any exception, including one from reading the stored value, ends as Left with the
     * common_error_message text; nothing is logged.
     */
    override suspend fun getLimitedRating(model: LimitedRequestModel): Result<String, RatingResponseModel> {
        return try {
            val serverKey = SharedKeys.ServerName
            // The stored value is read according to the key's declared type
            val token: String = when (serverKey.type) {
                Boolean::class.javaPrimitiveType -> UserData.getBoolByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                Int::class.javaPrimitiveType -> UserData.getIntByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                Float::class.javaPrimitiveType -> UserData.getFloatByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                Long::class.javaPrimitiveType -> UserData.getLongByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) as String
                // A missing string falls back to emptyString() and is still passed to initService.
                String::class.java -> UserData.getStringByKey(App.appContext, SharedKeys.SharedName.key, serverKey.key) ?: emptyString() as String
                else -> emptyString() as String
            }
            val response = ApiManager.initService(token).easyModeRating(model)
            val result = response.awaitSdkResult()

            // The "message" field name tells parseResult where to find the server's error text for
            // a Left.
            return with(CallExtensions) { result.parseResult("message") }

        } catch (e: Exception) {
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
