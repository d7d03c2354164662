/*
 * Looks up drivers by a name filter on the server stored under ServerName and returns the parsed
 * list of users. It follows the same path as the other repositories: build the service, await the
 * call, parse it with the "message" key, and turn any exception into the common error string.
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
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.domain.repository.IDriversFindRepository
import ru.ixdavia.profit.helper.shared

/**
 * DriversFindRepositoryImpl
 */
class DriversFindRepositoryImpl : IDriversFindRepository {

    /**
     * Get all drivers
     *
     * @param fioString name filter
     */
    override suspend fun getDrivers(fioString: String): Result<String, List<FullUserResponseModel>> {
        return try {
            val call = ApiManager
                .initService(
                    App.appContext.shared<String>(
                        SharedKeys.ServerName
                    )
                ).filterDrivers(fioString)
            // fioString is passed to filterDrivers exactly as given. The result is awaited in a
            // suspending way.
            val result = call.awaitSdkResult()
            // The declared type spells out that the parsed success value is a nullable list. That
            // value is then passed into Right as it is.
            val response: Result<String, List<FullUserResponseModel>?> =
                with(CallExtensions) { result.parseResult("message") }
            if (response.isLeft) {
                Result.Left(response.l)
            } else {
                Result.Right(response.r)
            }
        } catch (e: Exception) {
            Logging.log("ERROR", e.message.toString())
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
