/*
 * Wraps comparison with a friend as a use case. When offline it returns a localized no-network
 * error as a Left without calling the repository. Otherwise it passes the CompareModel straight to
 * CompareRepositoryImpl.compareFriend and returns that result unchanged.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.CompareResultResponseModel
import ru.ixdavia.profit.data.repository.CompareRepositoryImpl
import ru.ixdavia.profit.domain.models.CompareModel

object CompareInteractors {

    private val repository = CompareRepositoryImpl()

    class CompareFriend : NullableResultUseCase<CompareResultResponseModel, CompareModel>() {

        override suspend fun run(params: CompareModel): Result<String, CompareResultResponseModel> {
            if (!NetworkHelper.isNetworkConnect())
                return Result.Left(App.appContext.getString(R.string.not_network_connect))

            return repository.compareFriend(params)
        }
    }
}
