/*
 * Declares the contract between the sign-in screen and its presenter. The view shows the phone,
 * the loading state and the sign-in step, and the presenter validates the form, signs in and
 * stores the phone, password and agreement checkbox state.
 */
package ru.ixdavia.profit.presentation.signin

import developer.android.source.mvp.IBasePresenter
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.presentation.base.IProffitContractView

object SignInContract {

    interface ISignInView : IProffitContractView {
        fun onSignIn()
        fun onSetPhone(phone: String)
        fun onStartLoad()
        fun onStopLoad()
    }

    interface ISignInPresenter : IBasePresenter<ISignInView> {
        fun onValidateForm()
        fun onSignIn(authModel: AuthModel)
        fun onSavePhone(text: String)
        fun onSavePassword(text: String)
        fun onCheckSavedPhone()
        /**
         * Each getter returns what the matching save method above stored.
         */
        fun onGetSavedPhone(): String
        fun onGetSavedPassword(): String
        fun onSaveCheck(isChecked: Boolean)
        fun onGetCheckState(): Boolean
    }

}
