/*
 * Declares the view and presenter interface pairs for each screen of the password reset flow:
 * phone entry, current password check, recovery code entry and new password entry. Each presenter
 * is typed on its matching view through IBasePresenter. The presenter calls view methods such as
 * onStartLoad and onStopLoad, and the view calls presenter methods on user input. The recovery
 * code presenter also exposes LiveData holders for restore results and errors.
 */
package ru.ixdavia.profit.presentation.reset

import androidx.lifecycle.MutableLiveData

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.data.api.models.ErrorRestoreModel
import ru.ixdavia.profit.data.api.models.RestoreResponse
import ru.ixdavia.profit.presentation.base.IProffitContractView

/**
 * Only groups the nested interfaces under one name and holds no state.
 */
object ResetPasswordContract {

    interface IEnterPhoneView : IProffitContractView {
        fun onStartLoad()
        fun onStopLoad()
        fun onSetPhone(phone: String)
        fun onStartTimer(lifetime: Long)
    }

    interface IEnterPhonePresenter : IBasePresenter<IEnterPhoneView> {
        fun onSendPhone(serverName: String?)
        fun onCheckSavedPhone()
        /**
         * Unlike the other presenter calls, this one returns a Boolean, so the caller gets the
         * outcome of saving directly.
         */
        fun onSavePhone(phone: String) : Boolean
    }

    interface IEnterPasswordView : IProffitContractView {
        fun onStartLoad()
        fun onStopLoad()
        fun onShowPasswords()
        fun onHidePasswords()
        fun onNavigateNewPassword()
    }

    interface IEnterPasswordPresenter : IBasePresenter<IEnterPasswordView>{
        fun onCheckPassword(password: String?)
        fun onShowPasswords()
    }

    //Рекавери код ================

    interface IEnterRecoveryCodePresenter : IBasePresenter<IEnterRecoveryCodeView> {
        fun onSendCode(code: String)
        fun onRequestCode()
        /**
         * Both getters return MutableLiveData, so any holder of the reference can post values as
         * well as observe them.
         */
        fun onGetRestoreResponse(): MutableLiveData<RestoreResponse>
        fun onGetErrorRestore(): MutableLiveData<ErrorRestoreModel>
    }

    interface IEnterRecoveryCodeView : IProffitContractView {
        fun onErrorCode()
        fun onStartTimer(lifetime: Long)
    }

    //Вводим и подтверждаем пароли ================

    interface IEnterNewPasswordsPresenter : IBasePresenter<IEnterNewPasswordsView> {
        /**
         * Takes both fields as nullable text so the view can pass raw input, and the presenter
         * decides between onShowCoolPasswords and onHideCoolPasswords.
         */
        fun onShowIvCoolPasswords(firstPassword: String?, secondPassword: String?)
        fun onSavePasswords(firstPassword: String?, secondPassword: String?)
        fun onShowPasswords()
    }

    interface IEnterNewPasswordsView : IProffitContractView {
        fun onShowPasswords()
        fun onHidePasswords()
        fun onShowCoolPasswords()
        fun onHideCoolPasswords()
        fun onStartLoad()
        fun onStopLoad()
        fun onSuccess()
        fun onSnackBar(message: String)

    }

}
