/*
 * Sends a comparison request for a friend to the server stored under ServerName and returns the
 * parsed comparison result. A server error message becomes Result.Left, and so does any thrown
 * exception, which is replaced with the common error string.
 */
package ru.ixdavia.profit.data.repository

import developer.android.source.Logging
import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.awaitSdkResult

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.CompareResultResponseModel
import ru.ixdavia.profit.domain.models.CompareModel
import ru.ixdavia.profit.domain.repository.ICompareRepository
import ru.ixdavia.profit.helper.shared

/**
 * CompareRepository
 */
class CompareRepositoryImpl : ICompareRepository {

    /**
     * Compare with friend
     *
     * @param compareModel comparison request
     */
    override suspend fun compareFriend(compareModel: CompareModel): Result<String, CompareResultResponseModel> {
        return try {
            // The target server is read from shared storage on each call, so this only works while
            // ServerName is still stored.
            val call =
                ApiManager
                    .initService(
                        App.appContext.shared<String>(
                            SharedKeys.ServerName
                        )
                    )
                    .compareFriend(compareModel)
            val result = call.awaitSdkResult()
            // parseResult uses the "message" key; the Left or Right it returns is copied into this
            // method's own Result unchanged.
            val response = with(CallExtensions) { result.parseResult("message") }
            if (response.isLeft) {
                Result.Left(response.l)
            } else {
                Result.Right(response.r)
            }
        } catch (e: Exception) {
            // If the exception has no message, toString on the null message logs the text "null".
            Logging.log("ERROR", e.message.toString())
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
