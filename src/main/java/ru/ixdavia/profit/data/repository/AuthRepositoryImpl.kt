/*
 * Manages the user's session against the API. Login sends credentials to a server it is given,
 * logout calls the server saved under ServerName, and onRemoveLocalVariables clears the in-memory
 * user, the ApiManager services and ten shared storage entries. Both network methods catch any
 * exception and return Result.Left with the common error string, so callers get either a message
 * or a success value.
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
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.domain.repository.IAuthRepository
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.removeShared

/**
 * AuthRepository
 *
 */
class AuthRepositoryImpl : IAuthRepository {

    /**
     * Login
     *
     * @param serverName server to log in to
     * @param authModel credentials
     */
    override suspend fun login(serverName: String, authModel: AuthModel): Result<String, String> {
        return try {
            // Unlike the other repositories, login takes serverName as a parameter instead of
            // reading it from shared storage, and it clears ApiManager's services before building
            // the service for that server.
            ApiManager.clearServices()
            val call = ApiManager.initService(serverName).login(authModel)
            val result = call.awaitSdkResult()
            // parseResult is given the "message" key and returns a Left/Right result; a Left
            // carries its text straight to the caller.
            val response = with(CallExtensions) { result.parseResult("message") }
            if (response.isLeft) {
                Result.Left(response.l)
            } else {
                // The success value is converted with toString, so the caller always receives it
                // as text.
                Result.Right(response.r.toString())
            }
        } catch (e: Exception) {
            Logging.log("ERROR", e.message.toString())
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }

    /**
     * Logout
     *
     */
    override suspend fun logout(): Result<String, Any?> {
        return try {
            // The server name comes from shared storage, so logout must run before
            // onRemoveLocalVariables clears ServerName.
            ApiManager
                .initService(
                    App.appContext.shared<String>(
                        SharedKeys.ServerName
                    )
                )
                .logout()
                .execute()
            // The response from execute is not inspected: any call that does not throw counts as a
            // successful logout.
            Result.Right(null)
        } catch (e: Exception) {
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }

    /**
     * On remove locale variables
     *
     */
    override fun onRemoveLocalVariables() {
        // Ten shared storage keys are removed, including ServerName. After this, any method that
        // reads ServerName from shared storage no longer finds the stored server.
        Properties.me = null
        ApiManager.clearServices()
        App.appContext.removeShared(SharedKeys.AccessToken)
        App.appContext.removeShared(SharedKeys.AppTheme)
        App.appContext.removeShared(SharedKeys.PhoneNumber)
        App.appContext.removeShared(SharedKeys.CodeSMS)
        App.appContext.removeShared(SharedKeys.Password)
        App.appContext.removeShared(SharedKeys.EasyMode)
        App.appContext.removeShared(SharedKeys.ServerName)
        App.appContext.removeShared(SharedKeys.GoToken)
        App.appContext.removeShared(SharedKeys.BwgToken)
        App.appContext.removeShared(SharedKeys.IgetisToken)
    }

}
