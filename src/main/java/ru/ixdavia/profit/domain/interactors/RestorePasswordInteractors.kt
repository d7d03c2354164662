/*
 * Covers two password steps, requesting a restore and resetting the password, over one shared
 * repository. Restore uses a typed error, so failures arrive as ErrorRestoreModel. Reset keeps the
 * plain String error and returns a String on success.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import developer.android.source.cleanArchitecture.TypedResultUseCase
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.ErrorRestoreModel
import ru.ixdavia.profit.data.api.models.RestoreResponse
import ru.ixdavia.profit.data.repository.RestorePasswordRepositoryImpl
import ru.ixdavia.profit.domain.models.ResetPasswordModel
import ru.ixdavia.profit.domain.models.RestorePasswordModel

object RestorePasswordInteractors {

    private val repository = RestorePasswordRepositoryImpl()

    /**
     * Because the error side is ErrorRestoreModel, the offline message has to be wrapped in that
     * model rather than returned as a bare String.
     */
    class Restore : TypedResultUseCase<ErrorRestoreModel, RestoreResponse, RestorePasswordModel>() {
        override suspend fun run(params: RestorePasswordModel): Result<ErrorRestoreModel, RestoreResponse> {
            return if (NetworkHelper.isNetworkConnect()) repository.restorePassword(params)
            else Result.Left(ErrorRestoreModel(App.appContext.getString(R.string.not_network_connect)))
        }
    }

    /**
     * Both the Left and Right sides are Strings here, so callers can tell failure from success
     * only by the Result branch, not by type.
     */
    class Reset : NullableResultUseCase<String, ResetPasswordModel>() {
        override suspend fun run(params: ResetPasswordModel): Result<String, String> {
            return if (NetworkHelper.isNetworkConnect()) repository.resetPassword(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

}
