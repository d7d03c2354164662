package ru.ixdavia.profit.presentation.rating.view_pager.presenters

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.views.ParkRatingView

/**
 * Fills the park rating table from one RatingResponseModel, with eight metrics each built by the
 * same title-then-compare sequence.
 */
class ParkRatingPresenter
    : BasePresenterImpl<VPContract.IViewPagerRating>(), VPContract.IParkRatingPresenter {
    override fun onConfigureTable(ratingResponseModel: RatingResponseModel) {
        (mView as ParkRatingView?)?.let {
            // The view is cast to ParkRatingView and the safe call skips everything when the view
            // is detached or is another IViewPagerRating implementation.
            var tempArg = "-"
            // A null company or null rating leaves the title as "-"; otherwise it reads as the
            // number followed by the localized "place" word, e.g. 3 gives "3 <place>".
            ratingResponseModel.company?.economy_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            // The progress value may be null; FileHelper.compareRating decides the final title and
            // second argument passed to the view callback.
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.economy_rating_progress) { title, it2 ->
                it.onSetAssessmentRating(title, it2)
            }
            // tempArg must be reset to "-" before each metric, otherwise a missing rating would
            // show the previous metric's place.
            tempArg = "-"
            ratingResponseModel.company?.percent_count_brake_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_count_brake_rating_progress) { title, it2 ->
                it.onSetBrakeRating(title, it2)
            }
            tempArg = "-"
            ratingResponseModel.company?.percent_speedroute_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_speedroute_rating_progress) { title, it2 ->
                it.onSetSpeedRating(title, it2)
            }
            tempArg = "-"
            ratingResponseModel.company?.percent_mh_park_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_mh_park_rating_progress) { title, it2 ->
                it.onSetIdlingRating(title, it2)
            }
            tempArg = "-"
            ratingResponseModel.company?.percent_cruise_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_cruise_rating_progress) { title, it2 ->
                it.onSetCruiseRating(title, it2)
            }
            tempArg = "-"
            ratingResponseModel.company?.percent_engine_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_engine_rating_progress) { title, it2 ->
                it.onSetEngineRating(title, it2)
            }
            tempArg = "-"
            ratingResponseModel.company?.percent_predvidinie_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_predvidinie_rating_progress) { title, it2 ->
                it.onSetVisionRating(title, it2)
            }
            tempArg = "-"
            ratingResponseModel.company?.percent_nakat_rating?.let { tempArg = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(tempArg, ratingResponseModel.company?.percent_nakat_rating_progress) { title, it2 ->
                it.onSetRollingRating(title, it2)
            }
        }
    }



}
