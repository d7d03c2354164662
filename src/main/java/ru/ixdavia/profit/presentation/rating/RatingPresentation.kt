/*
 * Presents the rating screen: it tracks the selected section and date period, loads ratings for
 * that period and passes the result to the view. Each period handler stores the period, locks the
 * form, shows loading and highlights its button before calling getRating. getRating builds the
 * request from the stored period's start and end dates and branches on the result. Error code "13"
 * signs the user out. Any other error re-enables the form, and a success stores the response and
 * rebuilds the pager. The isLoaded flag gates onRefreshContent, so a refresh reloads only after a
 * section change or a failed load.
 */
package ru.ixdavia.profit.presentation.rating

import android.widget.Toast

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.RatingInteractors
import ru.ixdavia.profit.domain.models.RatingRequestModel
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.rating.RatingContract.IRatingPresentation
import ru.ixdavia.profit.presentation.rating.RatingContract.IRatingView

class RatingPresentation : BasePresenterImpl<IRatingView>(), IRatingPresentation {

    /**
     * Starts true, so onRefreshContent does nothing until onSectionChange or a load error clears
     * it.
     */
    internal var isLoaded: Boolean = true

    /**
     * Holds the localized section title, not the raw tag; it stays empty until onSectionChange
     * runs.
     */
    private var flagSection: String = ""
    private var flagFilter: DateType = DateType.CurrentMonth

    internal var ratingInfo: RatingResponseModel? = null

    /**
     * Reruns the handler for the stored period. For example, with flagFilter = LastHalfYear and
     * isLoaded false, this calls onFilterHalfYearChange and then sets isLoaded to true.
     */
    override fun onRefreshContent() {
        if (!isLoaded) {
            when (flagFilter) {
                DateType.CurrentMonth -> onFilterCurrentMonthChange()
                DateType.LastMonth -> onFilterLastMonthChange()
                DateType.LastThreeMonth -> onFilterThreeMonthChange()
                DateType.LastHalfYear -> onFilterHalfYearChange()
                DateType.LastYear -> onFilterYearChange()
                else -> Unit
            }
            isLoaded = true
        }
    }

    /**
     * Clearing isLoaded first means the next onRefreshContent reloads data for the newly chosen
     * section.
     */
    override fun onSectionChange(viewTag: String) {
        isLoaded = false
        mView?.onClearActiveSection()
        // For example, "rating" stores the text of R.string.rating; an unknown tag throws after
        // onClearActiveSection has already run, so no section is left highlighted.
        flagSection = when (viewTag) {
            "evaluation" -> App.appContext.getString(R.string.evaluation)
            "rating" -> App.appContext.getString(R.string.rating)
            else -> throw IllegalArgumentException("Unknown tag")
        }
        mView?.onActivateSection(viewTag)
    }

    /**
     * All five period handlers share this order: store the period before getRating, because
     * getRating reads flagFilter for the request dates.
     */
    override fun onFilterCurrentMonthChange() {
        flagFilter = DateType.CurrentMonth
        mView?.onBlockForm()
        mView?.onStartLoad()
        mView?.onClearActiveFilter()
        mView?.onActivateCurrentMonth()
        getRating()
    }

    override fun onFilterLastMonthChange() {
        flagFilter = DateType.LastMonth
        mView?.onBlockForm()
        mView?.onStartLoad()
        mView?.onClearActiveFilter()
        mView?.onActivateLastMonth()
        getRating()
    }

    override fun onFilterThreeMonthChange() {
        flagFilter = DateType.LastThreeMonth
        mView?.onBlockForm()
        mView?.onStartLoad()
        mView?.onClearActiveFilter()
        mView?.onActivateThreeMonth()
        getRating()
    }

    override fun onFilterHalfYearChange() {
        flagFilter = DateType.LastHalfYear
        mView?.onBlockForm()
        mView?.onStartLoad()
        mView?.onClearActiveFilter()
        mView?.onActivateHalfYear()
        getRating()
    }

    override fun onFilterYearChange() {
        flagFilter = DateType.LastYear
        mView?.onBlockForm()
        mView?.onStartLoad()
        mView?.onClearActiveFilter()
        mView?.onActivateYear()
        getRating()
    }

    /**
     * The request carries only the dates of flagFilter; the section is not sent.
     */
    private fun getRating() {
        val ratingRequestModel = RatingRequestModel(
                date_start = flagFilter.startDate,
                date_end = flagFilter.endDate
        )

        // fold gives the left branch an error code or message string and the right branch the
        // loaded RatingResponseModel.
        RatingInteractors.Rating().invoke(ratingRequestModel) {
            it.fold(
                    fnL = {
                        // error code "13": sign out and go back to the login screen
                        if (it == "13") {
                            Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT)
                                    .show()
                            // The login screen is shown from inside the logout callback, so it
                            // opens only after logout completes; the form stays blocked on this
                            // path.
                            AuthInteractors.Logout().invoke {
                                mView?.onShowActivity(LoginActivity::class.java, true, true)
                            }
                        } else {
                            // On any other error loading stops and the form is unblocked, so
                            // another period can be tried.
                            isLoaded = false
                            // On failure the previous ratingInfo is kept, so getters still return
                            // the last successful response.
                            mView?.onMessage(it)
                            mView?.onStopLoad()
                            mView?.onUnblockForm()
                        }
                    },
                    fnR = {
                        isLoaded = true
                        ratingInfo = it
                        mView?.onConfigureViewPager()
                        mView?.onStopLoad()
                        mView?.onUnblockForm()
                    }
            )
        }
    }

    /**
     * These getters expose the presenter's current state to views built in onConfigureViewPager.
     */
    override fun onGetDateType(): DateType = flagFilter

    override fun onGetFlagSection(): String = flagSection

    override fun onGetRatingResponse(): RatingResponseModel? = ratingInfo

}
