/*
 * Drives the sign-in screen. It holds the phone, password and checkbox values that the view saves
 * and reads back, and it blocks sign-in until the checkbox is set. Sign-in validates the AuthModel
 * and calls the authorize interactor. On success it reads the per-server tokens from shared
 * preferences: with exactly one token it stores that server and token and checks the user's role,
 * otherwise it shows a ChangeServerView. Loading started in onSignIn is stopped on each error
 * path, but not before showing GreetingActivity or ChangeServerView.
 */
package ru.ixdavia.profit.presentation.signin

import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.UserInteractors
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.change.ChangeServerView
import ru.ixdavia.profit.presentation.greeting.GreetingActivity

class SignInPresenter : BasePresenterImpl<SignInContract.ISignInView>(), SignInContract.ISignInPresenter {

    /*
    *
    * ****************************************************************************************************************
    * ****************************************            variables           ****************************************
    * ****************************************************************************************************************
    * */

//    region variables

    private var enteredPhone: String = ""
    /**
     * Only stored and returned for the view, so it can restore the field. Sign-in uses the
     * AuthModel passed in instead.
     */
    private var enteredPassword: String = ""
    /**
     * Starts false, so onValidateForm shows the unchecked message until onSaveCheck(true) has been
     * called.
     */
    private var isChecked: Boolean = false

//    endregion

    /*
    *
    * ****************************************************************************************************************
    * ****************************************              override          ****************************************
    * ****************************************************************************************************************
    * */

//    region override

    override fun onCheckSavedPhone() {
        // get saved phone
        if (App.appContext.shared<String>(SharedKeys.PhoneNumber) != "") {
            // set saved phone
            enteredPhone = App.appContext.shared<String>(SharedKeys.PhoneNumber)
            // show phone in view
            mView?.onSetPhone(enteredPhone)
            // remove saved phone
            App.appContext.removeShared(SharedKeys.PhoneNumber)
        }
    }

    /**
     * Gates sign-in on the checkbox alone. On success it calls the view's onSignIn, not this
     * presenter's onSignIn(authModel), so the model must come back through the view.
     */
    override fun onValidateForm() {

        if (!isChecked) {

            mView?.onMessage(App.appContext.getString(R.string.checbox_unchecked))

        } else {

            mView?.onSignIn()
        }
    }

    /**
     * Loading starts here and must be stopped by each failing branch below. Otherwise the view
     * would stay in its loading state.
     */
    override fun onSignIn(authModel: AuthModel) {
        // start load
        mView?.onStartLoad()

        val validate = authModel.onValidate()

        // onValidate returns null or an empty string for a valid model. Any other text is shown as
        // the error, and no request is sent.
        if (validate != null && validate.isNotEmpty()) {

            mView?.onStopLoad()
            mView?.onMessage(validate)

        } else {

            AuthInteractors
                .Authorize()
                .invoke(authModel) {
                    // The first lambda handles the failure message. The second runs after a
                    // successful authorize, which is expected to have stored the per-server tokens
                    // read below.
                    it.fold(
                        {

                            mView?.onStopLoad()
                            mView?.onMessage(it)
                        },
                        {

                            // Keys are the localized server names and values are their tokens; a
                            // server with an empty token is left out. For example, if only the Go
                            // and Bwg tokens are set, the map has 2 entries.
                            val map = mutableMapOf<String, String>()
                            var token: String

                            // check go server
                            token = App.appContext.shared<String>(SharedKeys.GoToken)
                            if (token.isNotEmpty()) {

                                map[App.appContext.getString(R.string.go_server)] =
                                        App.appContext.shared<String>(SharedKeys.GoToken)
                            }
                            // check bwg server
                            token = App.appContext.shared<String>(SharedKeys.BwgToken)
                            if (token.isNotEmpty()) {

                                map[App.appContext.getString(R.string.bwg_server)] =
                                        App.appContext.shared<String>(SharedKeys.BwgToken)
                            }
                            // check igetis server
                            token = App.appContext.shared<String>(SharedKeys.IgetisToken)
                            if (token.isNotEmpty()) {

                                map[App.appContext.getString(R.string.igetis_server)] =
                                        App.appContext.shared<String>(SharedKeys.IgetisToken)
                            }

                            // Only a single available server is chosen automatically. Two or three
                            // servers, and also zero, fall through to the server picker.
                            if (map.size == 1) {

                                // save server name in properties
                                App.appContext.saveShared(SharedKeys.ServerName, map.keys.first())
                                // save access token in properties
                                App.appContext.saveShared(SharedKeys.AccessToken, map[map.keys.first()])

                                // check role user
                                checkRoleUser()

                            } else {

                                // onStopLoad is not called on this path. The picker takes over
                                // from here.
                                mView?.onReplaceFragment(ChangeServerView())
                            }
                        }
                    )
                }
        }
    }

    /**
     * Runs only after ServerName and AccessToken are saved, since the profile request follows a
     * one-server sign-in.
     */
    private fun checkRoleUser() {

        UserInteractors
                .Me()
                .invoke {
                    // A failed profile request stops the loading started in onSignIn and shows
                    // its message.
                    it.fold(
                            {
                                mView?.onStopLoad()
                                mView?.onMessage(it)
                            },
                            {

                                // A null profile or null role also falls into the else branch.
                                // Such a user is logged out like any non-driver.
                                when (it?.role?.alt_name) {
                                    "driver" -> {
                                        // Loading is not stopped before the activity is shown.
                                        mView?.onShowActivity(GreetingActivity::class.java, true)
                                    }
                                    else -> {
                                        // users without the driver role are logged out
                                        AuthInteractors
                                                .Logout()
                                                .invoke {
                                                    // stop load
                                                    mView?.onStopLoad()
                                                    // display error message
                                                    mView?.onMessage(App.appContext.getString(R.string.incorrect_data))
                                                }
                                    }
                                }
                            }
                    )
                }
    }

    /**
     * These getters and setters only copy values to and from the presenter's fields. Nothing here
     * reads shared preferences, so the values live only as long as this presenter.
     */
    override fun onGetCheckState(): Boolean {
        return isChecked
    }

    override fun onGetSavedPassword(): String {
        return enteredPassword
    }

    override fun onGetSavedPhone(): String {
        return enteredPhone
    }

    override fun onSaveCheck(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun onSavePassword(text: String) {
        this.enteredPassword = text
    }

    override fun onSavePhone(text: String) {
        this.enteredPhone = text
    }

//    endregion
}
