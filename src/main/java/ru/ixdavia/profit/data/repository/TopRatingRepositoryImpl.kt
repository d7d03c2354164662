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
import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.domain.models.TopRatingRequestModel
import ru.ixdavia.profit.domain.repository.ITopRatingRepository

class TopRatingRepositoryImpl : ITopRatingRepository {
    /**
     * Resolves the server from stored settings, then fetches the top rating for the given
     * parameters. Any exception becomes the generic error text.
     */
    override suspend fun getTopRating(topRatingRequestModel: TopRatingRequestModel): Result<String, TopRatingResponseModel> {
        return try {
            // CallExtensions provides parseResult in this scope.
            val result = with(CallExtensions) {
                val appContext = App.appContext
                val keys = SharedKeys.ServerName
                // The stored value is read according to the key's declared type
                val server: String = when (keys.type) {
                    Boolean::class.java -> UserData.getBoolByKey(appContext, SharedKeys.SharedName.key, keys.key) as String
                    Int::class.java -> UserData.getIntByKey(appContext, SharedKeys.SharedName.key, keys.key) as String
                    Float::class.java -> UserData.getFloatByKey(appContext, SharedKeys.SharedName.key, keys.key) as String
                    Long::class.java -> UserData.getLongByKey(appContext, SharedKeys.SharedName.key, keys.key) as String
                    String::class.java -> UserData.getStringByKey(appContext, SharedKeys.SharedName.key, keys.key) ?: emptyString()
                    else -> emptyString()
                }
                // Error text is read from the "message" field of the response.
                ApiManager.initService(server).getTopRatingByParam(topRatingRequestModel).awaitSdkResult().parseResult("message")
            }
            // Copies the library result into the domain Result, keeping Left and Right apart.
            if (result.isLeft) Result.Left(result.l) else Result.Right(result.r)
        } catch (e: Exception) {
            // The exception detail is dropped, so only the localized generic message reaches
            // callers.
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
