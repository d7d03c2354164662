/*
 * Searches registration numbers by a text query. A connectivity check decides between calling the
 * shared repository and returning a Left with the localized no-network message.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel
import ru.ixdavia.profit.data.repository.GosNumbersFindRepositoryImpl

object GosNumbersFindInteractors {

    private val repository = GosNumbersFindRepositoryImpl()

    class NumberFind : NullableResultUseCase<List<GosNumbersResponseModel>, String>() {
        override suspend fun run(params: String): Result<String, List<GosNumbersResponseModel>> {
            // The repository's Result is returned directly, so its Left and Right values reach
            // callers exactly as produced.
            return if (NetworkHelper.isNetworkConnect()) repository.getNumbers(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

}
