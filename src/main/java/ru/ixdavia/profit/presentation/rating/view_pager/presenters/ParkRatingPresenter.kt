/*
 * Fills the park rating table of the attached view from one RatingResponseModel. For each of eight
 * metrics it builds a place label from the company's rating value. It passes that label and the
 * matching progress value to FileHelper.compareRating, whose callback forwards the resulting title
 * and icon to the view setter for that metric. Nothing is kept between calls, so every run
 * rebuilds all eight entries from the model.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.presenters

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.views.ParkRatingView

/**
 * Presenter for the IViewPagerRating contract; BasePresenterImpl supplies mView.
 */
class ParkRatingPresenter
    : BasePresenterImpl<VPContract.IViewPagerRating>(), VPContract.IParkRatingPresenter {
    // The nullable cast skips all work when mView is null, but a non-null view that is not a
    // ParkRatingView makes the cast throw ClassCastException.
    override fun onConfigureTable(ratingResponseModel: RatingResponseModel) {
        (mView as ParkRatingView?)?.let {
            // The label stays "-" when company or its rating is null; otherwise a rating of 3
            // becomes "3 " followed by the localized R.string.place text.
            var placeText = "-"
            ratingResponseModel.company?.economy_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            // The progress value may be null here; compareRating chooses title and icon from both
            // arguments, and its callback feeds onSetAssessmentRating.
            FileHelper.compareRating(placeText, ratingResponseModel.company?.economy_rating_progress) { title, icon ->
                it.onSetAssessmentRating(title, icon)
            }
            // placeText must be reset to "-" before each metric, otherwise a missing rating would
            // show the previous metric's place.
            placeText = "-"
            // Same label rule for the braking metric, delivered to onSetBrakeRating.
            ratingResponseModel.company?.percent_count_brake_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_count_brake_rating_progress) { title, icon ->
                it.onSetBrakeRating(title, icon)
            }
            placeText = "-"
            ratingResponseModel.company?.percent_speedroute_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_speedroute_rating_progress) { title, icon ->
                it.onSetSpeedRating(title, icon)
            }
            placeText = "-"
            // The percent_mh_park values are routed to onSetIdlingRating, not to a setter of
            // matching name.
            ratingResponseModel.company?.percent_mh_park_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_mh_park_rating_progress) { title, icon ->
                it.onSetIdlingRating(title, icon)
            }
            placeText = "-"
            ratingResponseModel.company?.percent_cruise_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_cruise_rating_progress) { title, icon ->
                it.onSetCruiseRating(title, icon)
            }
            placeText = "-"
            ratingResponseModel.company?.percent_engine_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_engine_rating_progress) { title, icon ->
                it.onSetEngineRating(title, icon)
            }
            placeText = "-"
            // The percent_predvidinie values are routed to onSetVisionRating.
            ratingResponseModel.company?.percent_predvidinie_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_predvidinie_rating_progress) { title, icon ->
                it.onSetVisionRating(title, icon)
            }
            placeText = "-"
            // The last metric in the fixed order; its result goes to onSetRollingRating.
            ratingResponseModel.company?.percent_nakat_rating?.let { placeText = "${it} ${App.appContext.getString(R.string.place)}" }
            FileHelper.compareRating(placeText, ratingResponseModel.company?.percent_nakat_rating_progress) { title, icon ->
                it.onSetRollingRating(title, icon)
            }
        }
    }



}
