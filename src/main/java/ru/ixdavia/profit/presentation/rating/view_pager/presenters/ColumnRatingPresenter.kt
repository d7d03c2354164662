/*
 * Fills the column page of the rating pager from a RatingResponseModel. For each of eight metrics
 * in the column part, it builds a place label and pairs it with that metric's progress value. It
 * passes both to FileHelper.compareRating, together with a reference to the matching
 * ColumnRatingView setter. Nothing runs unless a view is attached, and that view must be a
 * ColumnRatingView.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.presenters

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.views.ColumnRatingView

/**
 * The class is declared against IViewPagerRating but needs the concrete ColumnRatingView at run
 * time. Attaching any other IViewPagerRating makes onConfigureTable throw a ClassCastException.
 */
class ColumnRatingPresenter : BasePresenterImpl<VPContract.IViewPagerRating>(),
    VPContract.IColumnRatingPresenter {

    override fun onConfigureTable(ratingResponseModel: RatingResponseModel) {
        // When no view is held, the call returns without doing anything, and this class keeps
        // nothing for later.
        if (mView != null) {
            // Missing values are shown as "-"
            (mView as ColumnRatingView).apply {
                // The label is the rating, then a space, then the place string: economy_rating 3
                // gives "3 " followed by that string. If column itself is null, every label here
                // becomes "-" and every progress argument is null. The economy figures drive the
                // assessment setter.
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.economy_rating != null)
                        "${ratingResponseModel.column?.economy_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.economy_rating_progress,
                    ::onSetAssessmentRating
                )
                // Fields and setters do not match by name. count_brake feeds the brake setter,
                // speedroute feeds speed, and mh_park feeds idling.
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_count_brake_rating != null)
                        "${ratingResponseModel.column?.percent_count_brake_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_count_brake_rating_progress,
                    ::onSetBrakeRating
                )
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_speedroute_rating != null)
                        "${ratingResponseModel.column?.percent_speedroute_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_speedroute_rating_progress,
                    ::onSetSpeedRating
                )
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_mh_park_rating != null)
                        "${ratingResponseModel.column?.percent_mh_park_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_mh_park_rating_progress,
                    ::onSetIdlingRating
                )
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_cruise_rating != null)
                        "${ratingResponseModel.column?.percent_cruise_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_cruise_rating_progress,
                    ::onSetCruiseRating
                )
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_engine_rating != null)
                        "${ratingResponseModel.column?.percent_engine_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_engine_rating_progress,
                    ::onSetEngineRating
                )
                // percent_predvidinie feeds onSetVisionRating, and percent_nakat below feeds
                // onSetRollingRating. When adding a metric, keep each rating field paired with its
                // own _progress field, because the label and the progress value are read
                // separately.
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_predvidinie_rating != null)
                        "${ratingResponseModel.column?.percent_predvidinie_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_predvidinie_rating_progress,
                    ::onSetVisionRating
                )
                FileHelper.compareRating(
                    if (ratingResponseModel.column?.percent_nakat_rating != null)
                        "${ratingResponseModel.column?.percent_nakat_rating} ${App.appContext.getString(R.string.place)}"
                    else "-",
                    ratingResponseModel.column?.percent_nakat_rating_progress,
                    ::onSetRollingRating
                )
            }
        }
    }

}
