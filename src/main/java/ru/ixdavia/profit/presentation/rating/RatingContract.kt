/*
 * Declares two MVP pairs for the rating feature. The outer screen pairs IRatingView with
 * IRatingPresentation, which keeps the chosen section, the date period and the last loaded
 * response. Child views read that state back through the three getters. IRatingParamView and
 * IRatingParamPresentation form a separate pair: given a rating type, a grouping key and a period,
 * the presenter loads one top-rating list. It then hands the list to the view between onStartLoad
 * and onStopLoad.
 */
package ru.ixdavia.profit.presentation.rating

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.presentation.base.IProffitContractView

object RatingContract {

    interface IRatingView : IProffitContractView {
        fun onClearActiveSection()
        fun onClearActiveFilter()
        /**
         * The presenter accepts only the tags "evaluation" and "rating" and rejects any other.
         */
        fun onActivateSection(viewTag: String)
        fun onActivateCurrentMonth()
        fun onActivateLastMonth()
        fun onActivateThreeMonth()
        fun onActivateHalfYear()
        fun onActivateYear()
        fun onStartLoad()
        fun onStopLoad()
        fun onBlockForm()
        fun onUnblockForm()
        /**
         * Called once a rating response has been stored, so pages built here can read it through
         * onGetRatingResponse.
         */
        fun onConfigureViewPager()
    }

    interface IRatingPresentation : IBasePresenter<IRatingView> {
        fun onGetFlagSection(): String
        fun onGetDateType(): DateType
        /**
         * Nullable because nothing is stored until the first successful load.
         */
        fun onGetRatingResponse(): RatingResponseModel?

        fun onRefreshContent()
        fun onSectionChange(viewTag: String)
        fun onFilterCurrentMonthChange()
        fun onFilterLastMonthChange()
        fun onFilterThreeMonthChange()
        fun onFilterHalfYearChange()
        fun onFilterYearChange()
    }

    /**
     * A separate view for one parameter's top list, with its own loading indicator, independent of
     * the outer screen's form blocking.
     */
    interface IRatingParamView : IProffitContractView {
        fun onStartLoad()
        fun onStopLoad()
        fun onUpdateRating(topRatingModel: TopRatingResponseModel)
    }

    interface IRatingParamPresentation : IBasePresenter<IRatingParamView> {
        /**
         * ratingBy is passed as a plain String and dateType selects the period, so callers can use
         * the outer presenter's onGetDateType.
         */
        fun onLoadRating(ratingType: RatingType, ratingBy: String, dateType: DateType)
    }

}
