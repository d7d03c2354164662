/*
 * Suspend fetch of a RatingResponseModel for a RatingRequestModel, wrapped in a Result whose other
 * type argument is String.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.domain.models.RatingRequestModel

interface IRatingRepository {
    suspend fun getRating(ratingRequestModel: RatingRequestModel): Result<String, RatingResponseModel>
}
