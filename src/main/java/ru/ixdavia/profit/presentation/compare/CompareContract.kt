/*
 * Contracts for two compare screens, each a passive view paired with an IBasePresenter typed to
 * that view. On the search screen the presenter takes typed text, sends matching names to the view
 * through onUpdateAdapter, and switches the form on or off. On the result screen the view receives
 * a letter, prefix and icon per metric, plus a Friend-suffixed twin of each setter with the same
 * parameters. Each period filter method on the result presenter has a matching onActivate call on
 * the view.
 */
package ru.ixdavia.profit.presentation.compare

import developer.android.source.mvp.IBasePresenter
import ru.ixdavia.profit.data.api.models.StatsModel
import ru.ixdavia.profit.presentation.base.IProffitContractView

object CompareContract {

    interface ICompareView : IProffitContractView {
        fun onDisabledForm()
        fun onEnabledForm()
        /**
         * Receives display strings, not user models, so the view can only hand a chosen string
         * back for matching.
         */
        fun onUpdateAdapter(drivers: ArrayList<String>)
    }

    interface IComparePresenter : IBasePresenter<ICompareView> {
        fun onFindDrivers(findString: String)
        /**
         * Returns nothing; the outcome reaches the view only as onEnabledForm or onDisabledForm.
         */
        fun isContainsDriver(driver: String)
    }

    interface ICompareResultView : IProffitContractView {
        fun onStartLoad()
        fun onStopLoad()
        fun onBlockForm()
        fun onUnblockForm()
        fun onSetFriendEmpty(msg: String)
        fun onSetFriend(friend: StatsModel)
        /**
         * Every metric setter shares this three-value shape, where icon is an Int.
         */
        fun onSetBrake(letter: String, prefix: String, icon: Int)
        fun onSetSpeed(letter: String, prefix: String, icon: Int)
        fun onSetRolling(letter: String, prefix: String, icon: Int)
        fun onSetIdling(letter: String, prefix: String, icon: Int)
        fun onSetVision(letter: String, prefix: String, icon: Int)
        fun onSetCruise(letter: String, prefix: String, icon: Int)
        fun onSetEngine(letter: String, prefix: String, icon: Int)
        fun onSetAssessment(letter: String, prefix: String, icon: Int)
        fun onSetBrakeFriend(letter: String, prefix: String, icon: Int)
        fun onSetSpeedFriend(letter: String, prefix: String, icon: Int)
        fun onSetRollingFriend(letter: String, prefix: String, icon: Int)
        fun onSetIdlingFriend(letter: String, prefix: String, icon: Int)
        fun onSetVisionFriend(letter: String, prefix: String, icon: Int)
        fun onSetCruiseFriend(letter: String, prefix: String, icon: Int)
        fun onSetEngineFriend(letter: String, prefix: String, icon: Int)
        fun onSetAssessmentFriend(letter: String, prefix: String, icon: Int)
        /**
         * Sits beside one onActivate call per period filter on the presenter.
         */
        fun onClearActiveFilter()
        fun onActivateLastMonth()
        fun onActivateThreeMonth()
        fun onActivateHalfYear()
        fun onActivateYear()
        fun onActivateCurrentMonth()
    }

    interface ICompareResultPresenter : IBasePresenter<ICompareResultView> {
        fun onRefreshContent()
        fun onFilterLastMonthChange()
        fun onFilterThreeMonthChange()
        fun onFilterHalfYearChange()
        fun onFilterYearChange()
        fun onFilterCurrentMonthChange()
    }
}
