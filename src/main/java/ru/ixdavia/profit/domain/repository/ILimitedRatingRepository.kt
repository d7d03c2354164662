/*
 * Suspend fetch of a RatingResponseModel from a LimitedRequestModel; IRatingRepository returns the
 * same response type from a different request.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel

interface ILimitedRatingRepository {
    suspend fun getLimitedRating(model: LimitedRequestModel): Result<String, RatingResponseModel>
}
