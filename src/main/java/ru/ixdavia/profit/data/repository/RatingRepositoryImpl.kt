/*
 * Fetches rating data from the server named in shared settings and returns a Result. The left side
 * holds an error text and the right side holds the response model. Any exception becomes the
 * generic error message.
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
import ru.ixdavia.profit.domain.models.RatingRequestModel
import ru.ixdavia.profit.domain.repository.IRatingRepository
import ru.ixdavia.profit.helper.shared

class RatingRepositoryImpl : IRatingRepository {
    override suspend fun getRating(ratingRequestModel: RatingRequestModel): Result<String, RatingResponseModel> {
        return try {
            val result = with(CallExtensions) {
                // The server is read on every call, so a changed setting applies to the next
                // request.
                val server: String = App.appContext.shared(SharedKeys.ServerName)
                ApiManager.initService(server).getRating(ratingRequestModel).awaitSdkResult().parseResult("message")
            }
            // Copies the parsed value into a new Result of the declared types.
            if (result.isLeft) Result.Left(result.l) else Result.Right(result.r)
        } catch (e: Exception) {
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
