/*
 * Fetches the top rating for the given request parameters from the server named in shared
 * settings. It returns a Result with an error text on the left or the response model on the right.
 * Any exception becomes the generic error message.
 */
package ru.ixdavia.profit.data.repository

import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.awaitSdkResult
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.domain.models.TopRatingRequestModel
import ru.ixdavia.profit.domain.repository.ITopRatingRepository
import ru.ixdavia.profit.helper.shared

class TopRatingRepositoryImpl : ITopRatingRepository {
    override suspend fun getTopRating(topRatingRequestModel: TopRatingRequestModel): Result<String, TopRatingResponseModel> {
        return try {
            val result = with(CallExtensions) {
                val server: String = App.appContext.shared(SharedKeys.ServerName)
                // The awaited reply is parsed with the "message" key through CallExtensions, which
                // the with block brings into scope.
                ApiManager.initService(server).getTopRatingByParam(topRatingRequestModel).awaitSdkResult().parseResult("message")
            }
            if (result.isLeft) Result.Left(result.l) else Result.Right(result.r)
        } catch (e: Exception) {
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
