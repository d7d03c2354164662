/*
 * Drives the recovery-code step of password reset through the restore interactor, using the phone
 * number saved in shared preferences. onRequestCode asks for a code, and onSendCode submits the
 * code the user typed. Results reach the view either directly through mView callbacks or through
 * the app-wide LiveData in Properties, which the two getters expose for observing.
 */
package ru.ixdavia.profit.presentation.reset.presenters

import androidx.lifecycle.MutableLiveData

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.models.ErrorRestoreModel
import ru.ixdavia.profit.data.api.models.RestoreResponse
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.RestorePasswordInteractors
import ru.ixdavia.profit.domain.models.RestorePasswordModel
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract
import ru.ixdavia.profit.presentation.reset.views.EnterNewPasswordsView

class EnterRecoveryCodePresenter : BasePresenterImpl<ResetPasswordContract.IEnterRecoveryCodeView>(),
    ResetPasswordContract.IEnterRecoveryCodePresenter {

    /**
     * Returns the shared LiveData in Properties, so every observer of it sees the same restore
     * responses.
     */
    override fun onGetRestoreResponse(): MutableLiveData<RestoreResponse> {
        return Properties.restoreResponseLiveData
    }

    override fun onGetErrorRestore(): MutableLiveData<ErrorRestoreModel> {
        return Properties.errorRestoreModelLiveData
    }

    override fun onSendCode(code: String) {
        RestorePasswordInteractors.Restore().invoke(
            RestorePasswordModel(
                2,
                App.appContext.shared<String>(SharedKeys.PhoneNumber),
                code
            )
        ) {
            // A failure whose message equals the fixed wrong-code text triggers onErrorCode, and
            // any other failure message is shown as text.
            it.fold({ error ->
                if (error.message == "Неправильный код подтверждения")
                    mView?.onErrorCode()
                else mView?.onMessage(error.message)
            }) {
                // The code is saved before the fragment is replaced, so it is already stored when
                // EnterNewPasswordsView appears.
                App.appContext.saveShared(SharedKeys.CodeSMS, code)
                mView?.onReplaceFragment(EnterNewPasswordsView())
            }
        }
    }

    override fun onRequestCode() {
        RestorePasswordInteractors.Restore().invoke(
            RestorePasswordModel(1, App.appContext.shared<String>(SharedKeys.PhoneNumber))
        ) {
            it.fold({ error ->
                if (error.errors == null) {
                    mView?.onMessage(error.message)
                } else {
                    if (error.errors.containsKey("lifetime")) {
                        Properties.errorRestoreModelLiveData.postValue(error)
                    } else {
                        mView?.onMessage(error.errors["phone"]!!.first())
                    }
                }
            }) {
                // postValue lets this callback run off the main thread.
                Properties.restoreResponseLiveData.postValue(it)
            }
        }
    }

}
