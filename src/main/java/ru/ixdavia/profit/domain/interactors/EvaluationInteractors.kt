/*
 * Fetches evaluation lists in two ways: from a full parameter model, or from a limited request.
 * Both use cases go through one shared repository. Each checks connectivity first; if it fails, it
 * returns a Left with the localized no-network message, so the repository is never reached.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.data.repository.EvaluationRepositoryImpl
import ru.ixdavia.profit.domain.models.EvaluationParamModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel

object EvaluationInteractors {

    /**
     * Shared by Evaluation and LimitedEvaluation, so both calls go to the same repository object.
     */
    private val repository = EvaluationRepositoryImpl()

    class Evaluation : NullableResultUseCase<List<EvaluationResponseModel>, EvaluationParamModel>() {
        override suspend fun run(params: EvaluationParamModel): Result<String, List<EvaluationResponseModel>> {
            return if (NetworkHelper.isNetworkConnect()) repository.getEvaluationInfo(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

    /**
     * Uses the same connectivity gate as Evaluation; only the request type and the repository
     * method differ.
     */
    class LimitedEvaluation : NullableResultUseCase<List<EvaluationResponseModel>, LimitedRequestModel>() {
        override suspend fun run(params: LimitedRequestModel): Result<String, List<EvaluationResponseModel>> {
            return if (NetworkHelper.isNetworkConnect()) repository.getLimitedEvaluation(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

}
