/*
 * Fetches the current user's full profile from the server whose name is stored in shared
 * preferences, caches it in Properties.me and returns it as a Right. ApiManager.clearServices runs
 * before initService, so the service is built for the stored server name on each call. Coroutine
 * cancellation is rethrown, and every other exception becomes the generic localized error message.
 */
package ru.ixdavia.profit.data.repository

import developer.android.source.Logging
import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.awaitSdkResult
import kotlin.coroutines.cancellation.CancellationException
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.repository.IUserRepository
import ru.ixdavia.profit.helper.shared

class UserRepositoryImpl : IUserRepository {

    override suspend fun getUser(): Result<String, FullUserResponseModel> {
        try {
            ApiManager.clearServices()

            return with(CallExtensions) {
                // Server address stored in preferences under the ServerName key
                val serverName: String = App.appContext.shared(SharedKeys.ServerName)

                val api = ApiManager.initService(serverName).userInfo().awaitSdkResult()

                // parseResult is given the "message" key and yields a Left/Right result; a Left is
                // returned as is, and Properties.me keeps its previous value.
                api.parseResult("message").apply {
                    if (isLeft) return Result.Left(l)

                    // The profile is stored globally before it is returned, so code that reads
                    // Properties.me sees it once this call succeeds.
                    Properties.me = r as FullUserResponseModel

                    return Result.Right(r)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic handler so that cancelling the coroutine is not turned
            // into an error result.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed cast or network error, is logged and
            // replaced by the generic error message.
            Logging.log("ERROR", e.message.toString())
            return Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
