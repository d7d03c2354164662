/*
 * Suspend fetch of a TopRatingResponseModel from the Gson-mapped TopRatingRequestModel, returned
 * inside a Result with a String type argument.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.domain.models.TopRatingRequestModel

interface ITopRatingRepository {
    suspend fun getTopRating(topRatingRequestModel: TopRatingRequestModel): Result<String, TopRatingResponseModel>
}
