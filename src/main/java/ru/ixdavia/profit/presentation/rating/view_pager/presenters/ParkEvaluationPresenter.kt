/*
 * Fills a rating table by sending pairs of grade and progress values from a rating response to
 * FileHelper.compareEvaluation, each with a bound reference to the matching view setter. The only
 * state used is the view reference held by BasePresenterImpl. The same eight criteria go first for
 * the driver, then for the company, with matching field names on both sides.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.presenters

import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.views.ParkEvaluationView

class ParkEvaluationPresenter : BasePresenterImpl<VPContract.IParkEvaluationView>(), VPContract.IParkEvaluationPresenter{

    /**
     * Sixteen independent calls are made, and their order is the order in which the rows reach
     * compareEvaluation.
     */
    override fun onConfigureTable(ratingResponseModel: RatingResponseModel) {
        // When no view is attached, mView is null and nothing is passed on.
        if (mView != null) {
            // The setters are referenced on the concrete ParkEvaluationView, so the attached view
            // must be of that type or the cast throws ClassCastException.
            val view = mView as ParkEvaluationView
            // A null driver makes both safe calls yield null, so compareEvaluation still receives
            // a null pair and the call is not skipped.
            FileHelper.compareEvaluation(ratingResponseModel.driver?.economy_grade, ratingResponseModel.driver?.economy_progress, view::onSetAssessment)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_count_brake_grade, ratingResponseModel.driver?.percent_count_brake_progress, view::onSetBrake)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_speedroute_grade, ratingResponseModel.driver?.percent_speedroute_progress, view::onSetSpeed)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_mh_park_grade, ratingResponseModel.driver?.percent_mh_park_progress, view::onSetIdling)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_cruise_grade, ratingResponseModel.driver?.percent_cruise_progress, view::onSetCruise)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_engine_grade, ratingResponseModel.driver?.percent_engine_progress, view::onSetEngine)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_predvidinie_grade, ratingResponseModel.driver?.percent_predvidinie_progress, view::onSetVision)
            FileHelper.compareEvaluation(ratingResponseModel.driver?.percent_nakat_grade, ratingResponseModel.driver?.percent_nakat_progress, view::onSetRolling)

            // The company block feeds the setters ending in Park, and a null company gives null
            // pairs just as a null driver does.
            FileHelper.compareEvaluation(ratingResponseModel.company?.economy_grade, ratingResponseModel.company?.economy_progress, view::onSetAssessmentPark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_count_brake_grade, ratingResponseModel.company?.percent_count_brake_progress, view::onSetBrakePark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_speedroute_grade, ratingResponseModel.company?.percent_speedroute_progress, view::onSetSpeedPark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_mh_park_grade, ratingResponseModel.company?.percent_mh_park_progress, view::onSetIdlingPark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_cruise_grade, ratingResponseModel.company?.percent_cruise_progress, view::onSetCruisePark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_engine_grade, ratingResponseModel.company?.percent_engine_progress, view::onSetEnginePark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_predvidinie_grade, ratingResponseModel.company?.percent_predvidinie_progress, view::onSetVisionPark)
            FileHelper.compareEvaluation(ratingResponseModel.company?.percent_nakat_grade, ratingResponseModel.company?.percent_nakat_progress, view::onSetRollingPark)
        }
    }

}
