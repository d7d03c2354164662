/*
 * Drives a screen that shows a driver's and a park's rating grades for the current or the previous
 * month, with one stored server response serving both months. onConfigureView shows either a
 * template message or the rating view, depending on whether evaluation parameters are saved in
 * shared preferences. A filter change records the month in flagFilter, blocks the form, highlights
 * that month and calls getRating. getRating requests data only while ratingInfo is null, then
 * configureTable sends each grade and progress pair through FileHelper.compareEvaluation to one
 * view setter. onRefreshContent replays whichever filter was last chosen, so the order of earlier
 * filter calls decides what a refresh shows.
 */
package ru.ixdavia.profit.presentation.limited_mode.rating_limited

import android.widget.Toast
import com.google.gson.Gson
import developer.android.source.UserData
import developer.android.source.extensions.emptyString
import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.RatingInteractors
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.models.SavedLimitedParamsModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.auth.LoginActivity

/**
 * flagFilter starts at CurrentMonth, so a refresh before any filter tap loads the current month.
 * ratingInfo stays null until the first successful response and is then kept for the life of the
 * presenter, so later filter switches and refreshes redraw from it without another request.
 */
class RatingLimitedPresenter : BasePresenterImpl<RatingLimitedContract.IRatingLimitedView>(),
        RatingLimitedContract.IRatingLimitedPresenter {

    // Flag
    private var flagFilter: DateType = DateType.CurrentMonth
    // Other
    var ratingInfo: RatingResponseModel? = null

    /**
     * Only checks whether parameters are stored; a null preference value becomes an empty string,
     * so both null and "" lead to the template message. No request is made, so the start and stop
     * load calls wrap a synchronous check.
     */
    override fun onConfigureView() {

        // Load content
        mView?.onStartLoad()

        // Show template message if no evaluation params are saved
        if ((UserData.getStringByKey(App.appContext, SharedKeys.SharedName.key, SharedKeys.EvaluationParam.key) ?: emptyString()) == "")
            // Either branch only chooses which view is shown; the rating table fills only once a
            // filter method runs getRating.
            mView?.onShowTemplateMessage()
        else mView?.onShowRatingView()

        // Stop loading
        mView?.onStopLoad()
    }

    /**
     * Re-runs the active filter so the same month is highlighted and drawn again; once ratingInfo
     * holds a response, this redraws from it rather than fetching.
     */
    override fun onRefreshContent() {
        // Within this class flagFilter is only assigned CurrentMonth or LastMonth, so the throwing
        // branch is not reached by the paths shown here.
        when (flagFilter) {

            // Current month
            DateType.CurrentMonth ->
                onFilterCurrentMonthChange()

            // Last month
            DateType.LastMonth ->
                onFilterLastMonthChange()

            // Unknown filter
            else -> throw IllegalArgumentException("Unknown filter")
        }
    }

    /**
     * flagFilter must change before getRating because configureTable reads it to choose between
     * current and previous fields. Clearing all highlights before activating one leaves exactly
     * one month marked.
     */
    override fun onFilterCurrentMonthChange() {

        // Change current date type
        flagFilter = DateType.CurrentMonth

        // Block all interactive elements
        mView?.onBlockForm()

        // Start loading
        mView?.onStartLoad()

        // Clear active date selections
        mView?.onClearActiveFilter()

        // Set active current month
        mView?.onActivateCurrentMonth()

        // Get rating for current month
        getRating()
    }

    /**
     * Same sequence as the current month; with LastMonth set, configureTable reads the _prev grade
     * fields and passes the literal "none" as every progress value.
     */
    override fun onFilterLastMonthChange() {

        // Change current date type
        flagFilter = DateType.LastMonth

        // Block all interactive elements
        mView?.onBlockForm()

        // Start loading
        mView?.onStartLoad()

        // Clear active date selections
        mView?.onClearActiveFilter()

        // Set active last month
        mView?.onActivateLastMonth()

        // Get rating for last month
        getRating()
    }

    /**
     * Has two paths that end the same way: fetch and store the response when nothing is cached, or
     * reuse the cached one. On success both call configureTable, then stop loading and unblock the
     * form that the filter methods blocked.
     */
    private fun getRating() {
        // Example: tapping current month fetches and stores the response; tapping last month next
        // skips this branch and redraws from the same object using its _prev fields.
        if (ratingInfo == null) {

            // Create request params
            val paramsRequest = LimitedRequestModel(
                    Gson().fromJson(UserData.getStringByKey(App.appContext, SharedKeys.SharedName.key, SharedKeys.EvaluationParam.key) ?: emptyString(),
                            SavedLimitedParamsModel::class.java).params)

            // The request body is built from the saved JSON string, parsed by Gson into
            // SavedLimitedParamsModel, whose params are wrapped in LimitedRequestModel. The
            // callback gets a result whose fold takes an error branch with a message string and a
            // success branch with the response model.
            RatingInteractors.LimitedRating().invoke(paramsRequest) {
                // The error text is compared as a string; only the exact value "13" takes the
                // logout path, and anything else falls through to the generic message branch.
                it.fold({ message ->
                    if (message == "13") {
                        // Uses the application context, so the toast does not depend on the view
                        // that is about to be replaced.
                        Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT).show()
                        // Navigation runs inside Logout's callback, so LoginActivity opens only
                        // after the logout step reports back. This branch does not stop loading or
                        // unblock the form.
                        AuthInteractors.Logout().invoke {
                            mView?.onShowActivity(LoginActivity::class.java, true, true)
                        }
                    } else {
                        // Any other error text is passed to the view as it is, and loading stops
                        // with the form unblocked, so a filter tap tries again.
                        mView?.onMessage(message)
                        mView?.onStopLoad()
                        mView?.onUnblockForm()
                    }
                }, { model ->

                    // Save response model
                    ratingInfo = model

                    // Configure table
                    configureTable()

                    // Stop loading
                    mView?.onStopLoad()

                    // Unblock form
                    mView?.onUnblockForm()
                })
            }
        } else {

            // Configure table
            configureTable()

            // Stop loading
            mView?.onStopLoad()

            // Unblock form
            mView?.onUnblockForm()
        }
    }

    /**
     * Precondition: ratingInfo must be non-null, since every line dereferences it with !!; both
     * callers in getRating set or check it first. Each call chooses a grade from driver or company
     * by flagFilter, and a progress value that is either the matching field or "none". Example:
     * with LastMonth, the first call passes driver.economy_grade_prev and "none" to
     * onSetAssessment. A null driver or company sends nulls through the safe calls instead of
     * throwing.
     */
    internal fun configureTable() {

        // If the view is detached when a response arrives, nothing is drawn, but ratingInfo is
        // already stored, so the next filter tap draws from it.
        if (mView != null) {

            // The setters are taken as references on the concrete RatingLimitedView, so the
            // attached view must be that class; any other contract implementation throws
            // ClassCastException here.
            val view = mView as RatingLimitedView

            // Configure driver's assessment
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.economy_grade else ratingInfo!!.driver?.economy_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.economy_progress else "none",
                    view::onSetAssessment)

            // Configure driver's brake
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_count_brake_grade else ratingInfo!!.driver?.percent_count_brake_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_count_brake_progress else "none",
                    view::onSetBrake)

            // Configure driver's speed
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_speedroute_grade else ratingInfo!!.driver?.percent_speedroute_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_speedroute_progress else "none",
                    view::onSetSpeed)

            // Configure driver's idling
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_mh_park_grade else ratingInfo!!.driver?.percent_mh_park_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_mh_park_progress else "none",
                    view::onSetIdling)

            // Configure driver's cruise
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_cruise_grade else ratingInfo!!.driver?.percent_cruise_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_cruise_progress else "none",
                    view::onSetCruise)

            // Configure driver's engine
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_engine_grade else ratingInfo!!.driver?.percent_engine_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_engine_progress else "none",
                    view::onSetEngine)

            // Configure driver's vision
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_predvidinie_grade else ratingInfo!!.driver?.percent_predvidinie_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_predvidinie_progress else "none",
                    view::onSetVision)

            // Configure driver's rolling
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_nakat_grade else ratingInfo!!.driver?.percent_nakat_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.driver?.percent_nakat_progress else "none",
                    view::onSetRolling)

            // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

            // Configure park's assessment
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.economy_grade else ratingInfo!!.company?.economy_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.economy_progress else "none",
                    view::onSetAssessmentPark)

            // Configure park's brake
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_count_brake_grade else ratingInfo!!.company?.percent_count_brake_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_count_brake_progress else "none",
                    view::onSetBrakePark)

            // Configure park's speed
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_speedroute_grade else ratingInfo!!.company?.percent_speedroute_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_speedroute_progress else "none",
                    view::onSetSpeedPark)

            // Configure park's idling
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_mh_park_grade else ratingInfo!!.company?.percent_mh_park_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_mh_park_progress else "none",
                    view::onSetIdlingPark)

            // Configure park's cruise
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_cruise_grade else ratingInfo!!.company?.percent_cruise_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_cruise_progress else "none",
                    view::onSetCruisePark)

            // Configure park's engine
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_engine_grade else ratingInfo!!.company?.percent_engine_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_engine_progress else "none",
                    view::onSetEnginePark)

            // Configure park's vision
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_predvidinie_grade else ratingInfo!!.company?.percent_predvidinie_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_predvidinie_progress else "none",
                    view::onSetVisionPark)

            // Configure park's rolling
            FileHelper.compareEvaluation(
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_nakat_grade else ratingInfo!!.company?.percent_nakat_grade_prev,
                    if (flagFilter == DateType.CurrentMonth) ratingInfo!!.company?.percent_nakat_progress else "none",
                    view::onSetRollingPark)
        }
    }
}
