/*
 * Loads the current user through a shared repository. A connectivity check comes first and
 * short-circuits to a Left with the localized no-network message.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultNoneParamsUseCase
import developer.android.source.cleanArchitecture.Result
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.data.repository.UserRepositoryImpl

object UserInteractors {

    private val repository = UserRepositoryImpl()

    /**
     * It takes no parameters and yields the signed-in user.
     */
    class Me : NullableResultNoneParamsUseCase<FullUserResponseModel>() {
        override suspend fun run(): Result<String, FullUserResponseModel> {
            // getUser takes no arguments, so nothing from the caller selects the user; the
            // repository's Result is returned unchanged.
            return if (NetworkHelper.isNetworkConnect()) repository.getUser()
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

}
