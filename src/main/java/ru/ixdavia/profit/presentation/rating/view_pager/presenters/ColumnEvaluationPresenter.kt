/*
 * Fills the rating table from one RatingResponseModel. For each of eight metrics it hands a grade,
 * its progress value and a bound view setter to FileHelper.compareEvaluation, first from the
 * driver block and then from the column block. The presenter keeps no state of its own and reads
 * the attached view from the base presenter on each call.
 */
package ru.ixdavia.profit.presentation.rating.view_pager.presenters

import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.rating.view_pager.VPContract
import ru.ixdavia.profit.presentation.rating.view_pager.views.ColumnEvaluationView

/**
 * Typed against the view contract, yet onConfigureTable still needs the concrete
 * ColumnEvaluationView for its setter references.
 */
class ColumnEvaluationPresenter: BasePresenterImpl<VPContract.IColumnEvaluationView>(), VPContract.IColumnEvaluationPresenter {

    override fun onConfigureTable(ratingResponseModel: RatingResponseModel) {
        // With no attached view the method returns without calling FileHelper at all.
        mView?.let {
            // This unchecked cast throws ClassCastException if any other implementation of the
            // contract is attached.
            val view = it as ColumnEvaluationView
            with(ratingResponseModel) {
                // A null driver makes both arguments null, and the call is still made with them
                // rather than skipped.
                FileHelper.compareEvaluation(
                    driver?.economy_grade, driver?.economy_progress, view::onSetAssessment)

                FileHelper.compareEvaluation(
                    driver?.percent_count_brake_grade, driver?.percent_count_brake_progress, view::onSetBrake)

                FileHelper.compareEvaluation(
                    driver?.percent_speedroute_grade, driver?.percent_speedroute_progress, view::onSetSpeed)

                FileHelper.compareEvaluation(
                    driver?.percent_mh_park_grade, driver?.percent_mh_park_progress, view::onSetIdling)

                FileHelper.compareEvaluation(
                    driver?.percent_cruise_grade, driver?.percent_cruise_progress, view::onSetCruise)

                FileHelper.compareEvaluation(
                    driver?.percent_engine_grade, driver?.percent_engine_progress, view::onSetEngine)

                FileHelper.compareEvaluation(
                    driver?.percent_predvidinie_grade, driver?.percent_predvidinie_progress, view::onSetVision)

                FileHelper.compareEvaluation(
                    driver?.percent_nakat_grade, driver?.percent_nakat_progress, view::onSetRolling)

                // The same eight metrics in the same order, now read from column and routed to the
                // setters ending in Column.
                FileHelper.compareEvaluation(
                    column?.economy_grade, column?.economy_progress, view::onSetAssessmentColumn)

                FileHelper.compareEvaluation(
                    column?.percent_count_brake_grade, column?.percent_count_brake_progress, view::onSetBrakeColumn)

                FileHelper.compareEvaluation(
                    column?.percent_speedroute_grade, column?.percent_speedroute_progress, view::onSetSpeedColumn)

                FileHelper.compareEvaluation(
                    column?.percent_mh_park_grade, column?.percent_mh_park_progress, view::onSetIdlingColumn)

                FileHelper.compareEvaluation(
                    column?.percent_cruise_grade, column?.percent_cruise_progress, view::onSetCruiseColumn)

                FileHelper.compareEvaluation(
                    column?.percent_engine_grade, column?.percent_engine_progress, view::onSetEngineColumn)

                FileHelper.compareEvaluation(
                    column?.percent_predvidinie_grade, column?.percent_predvidinie_progress, view::onSetVisionColumn)

                // This is the last of sixteen calls. A new metric needs one call for driver and
                // one for column, each with its own setter.
                FileHelper.compareEvaluation(
                    column?.percent_nakat_grade, column?.percent_nakat_progress, view::onSetRollingColumn)
            }
        }
    }
}
