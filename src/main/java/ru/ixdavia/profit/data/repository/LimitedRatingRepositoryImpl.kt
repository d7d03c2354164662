/*
 * Fetches a single rating for a limited request. The stored server name selects the service,
 * easyModeRating sends the LimitedRequestModel, and the awaited result is parsed with the key
 * "message" into a RatingResponseModel.
 */
package ru.ixdavia.profit.data.repository

import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.awaitSdkResult

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.repository.ILimitedRatingRepository
import ru.ixdavia.profit.helper.shared

class LimitedRatingRepositoryImpl : ILimitedRatingRepository {

    override suspend fun getLimitedRating(model: LimitedRequestModel): Result<String, RatingResponseModel> {
        return try {
            val serverName: String = App.appContext.shared(SharedKeys.ServerName)
            val response = ApiManager.initService(serverName).easyModeRating(model)
            val result = response.awaitSdkResult()

            return with(CallExtensions) { result.parseResult("message") }

        } catch (e: Exception) {
            // Any exception becomes a Left holding the shared localized error text, the same one
            // the other repositories return, and nothing is logged.
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
