/*
 * Login and logout use cases that share one AuthRepositoryImpl. Authorize sends the same
 * credentials to three servers in turn, taking their addresses from string resources. It saves a
 * token in preferences for each server that accepts them and fails only when all three reject.
 * Logout calls the remote logout only when the network is up, then clears local state in every
 * case.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import developer.android.source.cleanArchitecture.UseCase
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.repository.AuthRepositoryImpl
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.helper.saveShared

object AuthInteractors {

    private val repository = AuthRepositoryImpl()

    class Authorize : NullableResultUseCase<String?, AuthModel>() {

        override suspend fun run(params: AuthModel): Result<String, String?> {
            if (!NetworkHelper.isNetworkConnect())
                return Result.Left(App.appContext.getString(R.string.not_network_connect))

            val loginGo =
                repository.login(App.appContext.getString(R.string.go_server), params)
            val loginBwg =
                repository.login(App.appContext.getString(R.string.bwg_server), params)
            val loginIgetis =
                repository.login(App.appContext.getString(R.string.igetis_server), params)

            // One accepting server is enough. For example, if Go fails, Bwg succeeds and Igetis
            // fails, the result is Right(null) and only BwgToken is saved.
            if (loginGo.isLeft
                && loginBwg.isLeft
                && loginIgetis.isLeft
            )
                return Result.Left("Неверный логин или пароль")

            // The empty left branch means only successful logins write a token; a rejected
            // server's token key is not written.
            loginGo.fold({}, { App.appContext.saveShared(SharedKeys.GoToken, it) })
            loginBwg.fold({}, { App.appContext.saveShared(SharedKeys.BwgToken, it) })
            loginIgetis.fold({}, { App.appContext.saveShared(SharedKeys.IgetisToken, it) })


            return Result.Right(null)
        }
    }

    class Logout : UseCase() {

        override suspend fun run() {
            if (NetworkHelper.isNetworkConnect())
                repository.logout()

            // Runs even when offline, so the local session is cleared on every logout.
            repository.onRemoveLocalVariables()
        }
    }
}
