/*
 * Drives the password step of a reset flow. It toggles whether the passwords are shown and sends a
 * non-empty password through the reset interactor. On the success branch of the fold, the password
 * is saved to shared preferences and the view moves to the next screen. On the other branch, the
 * value "13" logs the user out and opens LoginActivity, and any other value is shown as a message.
 * Every path that starts loading also stops it, except the logout path.
 */
package ru.ixdavia.profit.presentation.reset.presenters

import android.widget.Toast
import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.RestorePasswordInteractors
import ru.ixdavia.profit.domain.models.ResetPasswordModel
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract

class EnterPasswordPresenter : BasePresenterImpl<ResetPasswordContract.IEnterPasswordView>(),
    ResetPasswordContract.IEnterPasswordPresenter {

    /**
     * Starts true, so the first onShowPasswords call reveals the passwords; each later call flips
     * the flag and tells the view the new state.
     */
    private var isPasswordHidden = true

    override fun onShowPasswords() {
        isPasswordHidden = !isPasswordHidden
        if (isPasswordHidden) mView?.onHidePasswords() else mView?.onShowPasswords()
    }

    override fun onCheckPassword(password: String?) {
        mView?.onStartLoad()

        // A null or empty password never reaches the interactor; it falls through to the
        // required-fields message below.
        if (!password.isNullOrEmpty()) RestorePasswordInteractors.Reset().invoke(
            ResetPasswordModel(password)
        ) { result ->
            result.fold(
                {
                    // The logout path shows a toast through the application context and opens
                    // LoginActivity without calling onStopLoad.
                    if (it == "13") AuthInteractors.Logout().invoke {
                        Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT).show()
                        mView?.onShowActivity(LoginActivity::class.java, true, true)
                    }
                    else {
                        mView?.onMessage(it)
                        mView?.onStopLoad()
                    }
                },
                {
                    // Here password is smart-cast to non-null because the outer check already
                    // excluded null and empty.
                    App.appContext.saveShared(SharedKeys.Password, password)
                    mView?.onNavigateNewPassword()
                    mView?.onStopLoad()
                }
            )
        }

        else {
            mView?.onMessage(App.appContext.resources.getString(R.string.required_fields))
            mView?.onStopLoad()
        }
    }

}
