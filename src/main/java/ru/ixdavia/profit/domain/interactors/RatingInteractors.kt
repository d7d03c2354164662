/*
 * Three use cases fetch a rating, a top rating and a limited rating. Unlike the sibling
 * interactors, each run builds a new repository instance instead of sharing one held on the
 * object. All three return a Left with the localized no-network message when the connectivity
 * check fails, and otherwise return the repository's Result as is.
 */
package ru.ixdavia.profit.domain.interactors

import developer.android.source.NetworkHelper
import developer.android.source.cleanArchitecture.NullableResultUseCase
import developer.android.source.cleanArchitecture.Result
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.data.repository.LimitedRatingRepositoryImpl
import ru.ixdavia.profit.data.repository.RatingRepositoryImpl
import ru.ixdavia.profit.data.repository.TopRatingRepositoryImpl
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.models.RatingRequestModel
import ru.ixdavia.profit.domain.models.TopRatingRequestModel

object RatingInteractors {

    class Rating : NullableResultUseCase<RatingResponseModel, RatingRequestModel>() {
        override suspend fun run(params: RatingRequestModel): Result<String, RatingResponseModel> {
            // The repository is constructed only on the online branch, so no instance is created
            // while offline.
            return if (NetworkHelper.isNetworkConnect()) RatingRepositoryImpl().getRating(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

    class TopRating : NullableResultUseCase<TopRatingResponseModel, TopRatingRequestModel>() {
        override suspend fun run(params: TopRatingRequestModel): Result<String, TopRatingResponseModel> {
            return if (NetworkHelper.isNetworkConnect()) TopRatingRepositoryImpl().getTopRating(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

    /**
     * Produces the same RatingResponseModel as Rating, but takes a LimitedRequestModel and goes
     * through a separate repository class.
     */
    class LimitedRating : NullableResultUseCase<RatingResponseModel, LimitedRequestModel>() {
        override suspend fun run(params: LimitedRequestModel): Result<String, RatingResponseModel> {
            return if (NetworkHelper.isNetworkConnect()) LimitedRatingRepositoryImpl().getLimitedRating(params)
            else Result.Left(App.appContext.getString(R.string.not_network_connect))
        }
    }

}
