/*
 * Declares the contract between the limited rating screen and its presenter. The presenter drives
 * the view through period-filter toggles, loading and form-blocking calls, a template message and
 * a switch to the full rating view. It also fills the metric rows through paired setters: each
 * metric has a plain setter and a matching "Park" setter with the same letter, prefix and icon
 * arguments. Only the current and the last month can be chosen as periods here.
 */
package ru.ixdavia.profit.presentation.limited_mode.rating_limited

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.presentation.base.IProffitContractView

object RatingLimitedContract {

    interface IRatingLimitedView : IProffitContractView {
        fun onClearActiveFilter()
        fun onActivateCurrentMonth()
        fun onActivateLastMonth()
        fun onStartLoad()
        fun onStopLoad()
        fun onBlockForm()
        fun onUnblockForm()
        fun onShowTemplateMessage()
        fun onShowRatingView()

        /**
         * Each pair takes the same three values, so a row can show the plain value next to its
         * "Park" counterpart.
         */
        fun onSetAssessment(letter: String, prefix: String, icon: Int)
        fun onSetAssessmentPark(letter: String, prefix: String, icon: Int)
        fun onSetSpeed(letter: String, prefix: String, icon: Int)
        fun onSetSpeedPark(letter: String, prefix: String, icon: Int)
        fun onSetBrake(letter: String, prefix: String, icon: Int)
        fun onSetBrakePark(letter: String, prefix: String, icon: Int)
        fun onSetEngine(letter: String, prefix: String, icon: Int)
        fun onSetEnginePark(letter: String, prefix: String, icon: Int)
        fun onSetRolling(letter: String, prefix: String, icon: Int)
        fun onSetRollingPark(letter: String, prefix: String, icon: Int)
        fun onSetVision(letter: String, prefix: String, icon: Int)
        fun onSetVisionPark(letter: String, prefix: String, icon: Int)
        fun onSetCruise(letter: String, prefix: String, icon: Int)
        fun onSetCruisePark(letter: String, prefix: String, icon: Int)
        fun onSetIdling(letter: String, prefix: String, icon: Int)
        fun onSetIdlingPark(letter: String, prefix: String, icon: Int)
    }

    /**
     * The view's filter callbacks map one-to-one onto these two period changes, and
     * onRefreshContent reloads whichever period is active.
     */
    interface IRatingLimitedPresenter : IBasePresenter<IRatingLimitedView> {
        fun onConfigureView()
        fun onRefreshContent()

        fun onFilterCurrentMonthChange()
        fun onFilterLastMonthChange()
    }
}
