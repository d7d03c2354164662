/*
 * Loads the top rating for one parameter and period and drives the view's loading state around the
 * request. The request is built from the rating type's value, the grouping string, and the
 * period's start and end dates. On success, a non-null result goes to the view. On failure, the
 * error text is shown, or for code "13" the user is signed out.
 */
package ru.ixdavia.profit.presentation.rating.param

import android.widget.Toast

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.RatingInteractors
import ru.ixdavia.profit.domain.models.TopRatingRequestModel
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.rating.RatingContract

/**
 * Presenter of the top rating by one parameter, in the column or in the company, for one period.
 */
class RatingParamPresentation : BasePresenterImpl<RatingContract.IRatingParamView>(),
    RatingContract.IRatingParamPresentation {

    override fun onLoadRating(ratingType: RatingType, ratingBy: String, dateType: DateType) {
        // Every path ends with onStopLoad except sign-out, which leaves for the login screen
        // instead.
        mView?.onStartLoad()

        val topRatingRequestModel = TopRatingRequestModel(
            param = ratingType.value,
            by = ratingBy,
            date_start = dateType.startDate,
            date_end = dateType.endDate
        )

        RatingInteractors.TopRating().invoke(topRatingRequestModel) {
            it.fold(
                fnL = {
                    // error code "13": sign out and go back to the login screen
                    if (it == "13") {
                        Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT)
                            .show()
                        // The login screen is opened only from the logout callback.
                        AuthInteractors.Logout().invoke {
                            mView?.onShowActivity(LoginActivity::class.java, true, true)
                        }
                    } else {
                        mView?.onMessage(it)
                        mView?.onStopLoad()
                    }
                },
                fnR = {
                    it?.let { mView?.onUpdateRating(it) }
                    mView?.onStopLoad()
                }
            )
        }
    }

}
