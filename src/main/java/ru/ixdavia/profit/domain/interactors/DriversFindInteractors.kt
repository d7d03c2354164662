/*
 * Looks up drivers by a text query through a shared repository. A connectivity check runs first,
 * and when it fails the use case returns a Left holding the localized no-network message without
 * calling the repository.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.data.repository.DriversFindRepositoryImpl

object DriversFindInteractors {

    /**
     * One repository instance, created when the object is first accessed, serves every DriversFind
     * call.
     */
    private val repository = DriversFindRepositoryImpl()

    class DriversFind : NullableResultUseCase<List<FullUserResponseModel>, String>() {
        override suspend fun run(params: String): Result<String, List<FullUserResponseModel>> {
            return if (NetworkHelper.isNetworkConnect()) repository.getDrivers(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

}
