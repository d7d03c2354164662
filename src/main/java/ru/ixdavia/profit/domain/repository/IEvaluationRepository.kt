/*
 * Two suspend ways to load evaluations, both returning a Result with a list of
 * EvaluationResponseModel: one driven by EvaluationParamModel, the other by the
 * LimitedRequestModel shared with ILimitedRatingRepository.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.domain.models.EvaluationParamModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel

interface IEvaluationRepository {
    suspend fun getEvaluationInfo(
        evaluationParamModel: EvaluationParamModel
    ): Result<String, List<EvaluationResponseModel>>

    suspend fun getLimitedEvaluation(
        model: LimitedRequestModel
    ): Result<String, List<EvaluationResponseModel>>
}
