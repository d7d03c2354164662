/*
 * Loads and shows a side-by-side comparison of the user's driving scores with a friend's for a
 * chosen date range. Each filter handler starts the loading state, blocks the form, highlights one
 * filter, stores it in savedFilter and calls getCompare, which sends the range and
 * Properties.userCompare through CompareInteractors.CompareFriend. A successful result feeds each
 * grade/progress pair, for both the driver and the friend, through FileHelper.compareEvaluation
 * into a matching view setter. isLoaded tracks whether the last request failed, so
 * onRefreshContent repeats the saved filter only after a failure.
 */
package ru.ixdavia.profit.presentation.compare.presenters

import android.widget.Toast
import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.data.api.models.CompareResultResponseModel
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.CompareInteractors
import ru.ixdavia.profit.domain.models.CompareModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.compare.CompareContract
import ru.ixdavia.profit.presentation.compare.views.CompareResultView

class CompareResultPresenter : BasePresenterImpl<CompareContract.ICompareResultView>(), CompareContract.ICompareResultPresenter {

    /**
     * Starts true, so a refresh before any request does nothing. Only the non-"13" error branch
     * sets it to false, and a successful result sets it back to true.
     */
    var isLoaded = true
    /**
     * This is the range that onRefreshContent replays. It defaults to CurrentMonth, so a refresh
     * after a failed first load without a filter tap reloads the current month.
     */
    private var savedFilter = DateType.CurrentMonth

    /**
     * Runs a new request only when the last one failed. For example, if a LastMonth request
     * returned an error message, isLoaded is false and this calls onFilterLastMonthChange again.
     * Any DateType not listed here makes the refresh do nothing.
     */
    override fun onRefreshContent() {
        if (!isLoaded) {
            when (savedFilter) {
                DateType.CurrentMonth -> this.onFilterCurrentMonthChange()
                DateType.LastMonth -> this.onFilterLastMonthChange()
                DateType.LastThreeMonth -> this.onFilterThreeMonthChange()
                DateType.LastHalfYear -> this.onFilterHalfYearChange()
                DateType.LastYear -> this.onFilterYearChange()
                else -> return
            }
        }
    }

    override fun onFilterCurrentMonthChange() {
        mView?.onStartLoad()
        mView?.onBlockForm()
        // All filter highlights are cleared before one is activated, so that only one filter shows
        // as active. The other four handlers follow the same order.
        mView?.onClearActiveFilter()

        mView?.onActivateCurrentMonth()

        // The filter is saved before the request starts, so a failed request can still be replayed
        // by onRefreshContent.
        savedFilter = DateType.CurrentMonth
        getCompare(DateType.CurrentMonth.startDate, DateType.CurrentMonth.endDate)
    }

    override fun onFilterLastMonthChange() {
        mView?.onStartLoad()
        mView?.onBlockForm()
        mView?.onClearActiveFilter()

        mView?.onActivateLastMonth()

        savedFilter = DateType.LastMonth
        getCompare(DateType.LastMonth.startDate, DateType.LastMonth.endDate)
    }

    override fun onFilterThreeMonthChange() {
        mView?.onStartLoad()
        mView?.onBlockForm()
        mView?.onClearActiveFilter()

        mView?.onActivateThreeMonth()

        savedFilter = DateType.LastThreeMonth
        getCompare(DateType.LastThreeMonth.startDate, DateType.LastThreeMonth.endDate)
    }

    override fun onFilterHalfYearChange() {
        mView?.onStartLoad()
        mView?.onBlockForm()
        mView?.onClearActiveFilter()

        mView?.onActivateHalfYear()

        savedFilter = DateType.LastHalfYear
        getCompare(DateType.LastHalfYear.startDate, DateType.LastHalfYear.endDate)
    }

    override fun onFilterYearChange() {
        mView?.onStartLoad()
        mView?.onBlockForm()
        mView?.onClearActiveFilter()

        mView?.onActivateYear()

        savedFilter = DateType.LastYear
        getCompare(DateType.LastYear.startDate, DateType.LastYear.endDate)
    }

    /**
     * The first fold branch receives a String and handles errors. The second receives the response
     * model, which may be null.
     */
    private fun getCompare(startDate: String, endDate: String) {
        CompareInteractors.CompareFriend()(CompareModel(startDate, endDate, Properties.userCompare)) { result ->
            result.fold(
                {
                    // An error value equal to "13" shows the not_sign toast, runs Logout, and
                    // opens LoginActivity from its callback. This branch leaves isLoaded
                    // unchanged.
                    if (it == "13") {
                        Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT).show()
                        AuthInteractors.Logout()({ mView?.onShowActivity(LoginActivity::class.java, true, true) })
                    } else {
                        // Marking the content as not loaded lets a later refresh retry the same
                        // saved filter. The error text is then shown through onMessage.
                        isLoaded = false
                        mView?.onMessage(it)
                    }
                },
                { model: CompareResultResponseModel? ->
                    isLoaded = true
                    // When no view is attached, the whole screen update is skipped, but isLoaded
                    // has already been set to true.
                    if (mView != null) {
                        (mView as CompareResultView).run {
                            // Each call passes a grade, its progress, and the setter for that
                            // score row. Both values become null when model or driver is null.
                            FileHelper.compareEvaluation(model?.driver?.economy_grade, model?.driver?.economy_progress, ::onSetAssessment)
                            FileHelper.compareEvaluation(model?.driver?.percent_count_brake_grade, model?.driver?.percent_count_brake_progress, ::onSetBrake)
                            FileHelper.compareEvaluation(model?.driver?.percent_speedroute_grade, model?.driver?.percent_speedroute_progress, ::onSetSpeed)
                            FileHelper.compareEvaluation(model?.driver?.percent_mh_park_grade, model?.driver?.percent_mh_park_progress, ::onSetIdling)
                            FileHelper.compareEvaluation(model?.driver?.percent_cruise_grade, model?.driver?.percent_cruise_progress, ::onSetCruise)
                            FileHelper.compareEvaluation(model?.driver?.percent_engine_grade, model?.driver?.percent_engine_progress, ::onSetEngine)
                            FileHelper.compareEvaluation(model?.driver?.percent_predvidinie_grade, model?.driver?.percent_predvidinie_progress, ::onSetVision)
                            FileHelper.compareEvaluation(model?.driver?.percent_nakat_grade, model?.driver?.percent_nakat_progress, ::onSetRolling)
                            // The eight friend rows repeat the driver rows above, reading the same
                            // fields from model.friend.
                            FileHelper.compareEvaluation(model?.friend?.economy_grade, model?.friend?.economy_progress, ::onSetAssessmentFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_count_brake_grade, model?.friend?.percent_count_brake_progress, ::onSetBrakeFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_speedroute_grade, model?.friend?.percent_speedroute_progress, ::onSetSpeedFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_mh_park_grade, model?.friend?.percent_mh_park_progress, ::onSetIdlingFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_cruise_grade, model?.friend?.percent_cruise_progress, ::onSetCruiseFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_engine_grade, model?.friend?.percent_engine_progress, ::onSetEngineFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_predvidinie_grade, model?.friend?.percent_predvidinie_progress, ::onSetVisionFriend)
                            FileHelper.compareEvaluation(model?.friend?.percent_nakat_grade, model?.friend?.percent_nakat_progress, ::onSetRollingFriend)
                        }

                        // A null model or null friend shows the fixed "Нет карты" label instead of
                        // friend details. Smart casting makes model.friend non-null in the else
                        // branch.
                        if (model?.friend == null) {
                            mView?.onSetFriendEmpty("Нет карты")
                        } else {
                            mView?.onSetFriend(model.friend)
                        }

                        // The loading state ends and the form unlocks only after every row and the
                        // friend card have been set.
                        mView?.onStopLoad()
                        mView?.onUnblockForm()
                    }
                }
            )
        }
    }
}
