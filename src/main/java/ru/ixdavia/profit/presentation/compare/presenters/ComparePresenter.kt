/*
 * Searches drivers by the first word of the typed text and lists the matches' full names, leaving
 * out the signed-in user. When the chosen name matches a listed one, it stores that user's id in
 * Properties.userCompare. onFindDrivers must have succeeded before isContainsDriver can match
 * anything, because both lists are filled only there. Each successful search replaces both lists.
 * Error "13" logs out and opens the login screen, and any other error disables the form.
 */
package ru.ixdavia.profit.presentation.compare.presenters

import android.widget.Toast
import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.AuthInteractors.Logout
import ru.ixdavia.profit.domain.interactors.DriversFindInteractors.DriversFind
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.compare.CompareContract.IComparePresenter
import ru.ixdavia.profit.presentation.compare.CompareContract.ICompareView

class ComparePresenter : BasePresenterImpl<ICompareView>(), IComparePresenter {

    /**
     * Holds every returned user, including the signed-in one, while driverNames skips that user.
     * Positions in the two lists can differ, so selection matches by rebuilt name rather than by
     * index.
     */
    private var userList: List<FullUserResponseModel?> = emptyList()
    private val driverNames = ArrayList<String>()

    override fun onFindDrivers(findString: String) {
        // Empty input disables the form without sending a request.
        if (findString.isEmpty()) mView?.onDisabledForm()
        else DriversFind()(findString.substringBefore(" ")) { result ->

            result.fold(
                { // error "13": the user is not signed in, so log out and return to login
                    if (it == "13") {
                    Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT).show()
                    Logout()() {
                        mView?.onShowActivity(LoginActivity::class.java, true, true)
                    }
                } else {
                    mView?.onDisabledForm()
                } },
                { drivers ->
                    userList = drivers ?: emptyList()
                    // Cleared first so names from an earlier search do not remain.
                    driverNames.clear()

                    drivers?.forEach { user ->
                        if (user?.id != Properties.me?.id) {
                            // A null middleName leaves a trailing space, so lastName "A" and
                            // firstName "B" give "A B ". isContainsDriver builds the same string,
                            // so the two still match.
                            driverNames.add("${user?.lastName} ${user?.firstName} ${user?.middleName ?: ""}")
                        }
                    }
                    mView?.onUpdateAdapter(driverNames)
                }
            )
        }
    }

    override fun isContainsDriver(driver: String) {
        if (driverNames.contains(driver)) {
            mView?.onEnabledForm()
            // The stored user is the listed one, not the signed-in user, whose full name as shown
            // equals the chosen string.
            userList.forEach { if (it!!.id != Properties.me?.id && "${it.lastName} ${it.firstName} ${it.middleName ?: ""}" == driver) Properties.userCompare = it.id!! }
        } else {
            // For text that is not a listed name, such as "A B", the form stays disabled and the
            // list is refreshed by searching for "A".
            mView?.onDisabledForm()
            onFindDrivers(driver)
        }
    }
}
