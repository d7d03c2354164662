package ru.ixdavia.profit.data.repository

import android.content.Context
import developer.android.source.Logging
import developer.android.source.UserData
import developer.android.source.cleanArchitecture.Result
import developer.android.source.extensions.emptyString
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

/**
 * Loads the current user from the server named in preferences and caches it in Properties.me;
 * every failure is returned as Left, never thrown.
 */
class UserRepositoryImpl : IUserRepository {

    override suspend fun getUser(): Result<String, FullUserResponseModel> {
        try {
            // Services are cleared first so initService below builds one for the server read now
            // rather than reusing one bound to an earlier address.
            ApiManager.clearServices()

            return with(CallExtensions) {
                // Server address stored in preferences under the ServerName key
                val appContext: Context = App.appContext
                val serverKey = SharedKeys.ServerName
                // Only the String branch yields a usable address; the other types are cast to
                // String and would throw, landing in the catch below.
                val serverName: String = when (serverKey.type) {
                    Boolean::class.java -> UserData.getBoolByKey(
                        appContext,
                        SharedKeys.SharedName.key,
                        serverKey.key
                    ) as String
                    Int::class.java -> UserData.getIntByKey(
                        appContext,
                        SharedKeys.SharedName.key,
                        serverKey.key
                    ) as String
                    Float::class.java -> UserData.getFloatByKey(
                        appContext,
                        SharedKeys.SharedName.key,
                        serverKey.key
                    ) as String
                    Long::class.java -> UserData.getLongByKey(
                        appContext,
                        SharedKeys.SharedName.key,
                        serverKey.key
                    ) as String
                    // A missing preference falls back to an empty string, which still goes on to
                    // initService.
                    String::class.java -> UserData.getStringByKey(
                        appContext,
                        SharedKeys.SharedName.key,
                        serverKey.key
                    ) ?: emptyString() as String
                    else -> emptyString() as String
                }

                val api = ApiManager.initService(serverName).userInfo().awaitSdkResult()

                // On Left the parsed error is returned as is and Properties.me keeps its previous
                // value.
                api.parseResult("message").apply {
                    if (isLeft) return Result.Left(l)

                    // The cached user is set before returning, so readers of Properties.me see it
                    // as soon as Right is delivered.
                    Properties.me = r as FullUserResponseModel

                    return Result.Right(r)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed cast or network error, is logged and
            // replaced by the generic error message.
            Logging.log("ERROR", e.message.toString())
            return Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
