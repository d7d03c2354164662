/*
 * Drives the phone step of the reset flow. It restores a phone saved earlier, checks typed numbers
 * against a fixed mask and sends the restore request for a chosen server. savedPhone is the shared
 * state here: onCheckSavedPhone or onSavePhone must fill it before onSendPhone, which otherwise
 * reports required fields. Before the request, both LiveData holders in Properties are replaced
 * with new instances. A success or a "lifetime" error is posted into one of them, and
 * EnterRecoveryCodeView is pushed. Any other result ends in a message on this screen.
 */
package ru.ixdavia.profit.presentation.reset.presenters

import androidx.lifecycle.MutableLiveData
import developer.android.source.mvp.BasePresenterImpl
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.ServerType
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.RestorePasswordInteractors
import ru.ixdavia.profit.domain.models.RestorePasswordModel
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract
import ru.ixdavia.profit.presentation.reset.views.EnterRecoveryCodeView

class EnterPhonePresenter : BasePresenterImpl<ResetPasswordContract.IEnterPhoneView>(),
    ResetPasswordContract.IEnterPhonePresenter {

    /**
     * An empty value means no valid phone has been accepted yet, and onSendPhone checks this
     * first.
     */
    var savedPhone: String = ""

    override fun onCheckSavedPhone() {
        if (
            App.appContext.shared<String>(SharedKeys.PhoneNumber) != ""
        ) {
            // Preferences are read a second time to get the value that the condition above found
            // to be non-empty.
            savedPhone = App.appContext.shared<String>(SharedKeys.PhoneNumber)
            mView?.onSetPhone(savedPhone)
        }
    }

    /**
     * Only the full masked form matches: "+7 (912) 345-67-89" returns true, while "89123456789"
     * returns false and leaves savedPhone unchanged.
     */
    override fun onSavePhone(phone: String): Boolean {
        ("^\\+7\\s\\(\\d{3}\\)\\s\\d{3}-\\d{2}-\\d{2}$").toRegex().run {
            if (matches(phone)) {
                savedPhone = phone
                return true
            }
            return false
        }
    }

    override fun onSendPhone(serverName: String?) {
        mView?.onStartLoad()

        if (savedPhone.isEmpty()) {
            mView?.onMessage(App.appContext.getString(R.string.required_fields))
            mView?.onStopLoad()
        }

        else if (!serverName.isNullOrEmpty()) {
            // This is a linear search over ServerType against the trimmed input, so surrounding
            // spaces in serverName do not stop a match.
            var serverType: ServerType? = null

            for (type in ServerType.values()) {
                if (type.serverName == serverName.trim()) {
                    serverType = type
                    break
                }
            }

            if (serverType == null) {
                mView?.onMessage(App.appContext.getString(R.string.server_invalid))
                mView?.onStopLoad()
                return
            }

            Properties.restoreResponseLiveData = MutableLiveData()
            Properties.errorRestoreModelLiveData = MutableLiveData()
            // The server name is saved before the request is sent, so it stays saved even when the
            // request fails.
            App.appContext.saveShared(SharedKeys.ServerName, serverType.serverName)

            RestorePasswordInteractors.Restore().invoke(
                RestorePasswordModel(1, savedPhone)
            ) {
                it.fold(
                    {
                        // With no errors map, the response message is shown and the flow stays on
                        // this screen.
                        if (it.errors == null) {
                            mView?.onMessage(it.message)
                            mView?.onStopLoad()
                        }

                        else {
                            // A "lifetime" error still moves forward: the phone is saved, the
                            // error model goes to errorRestoreModelLiveData, and the code screen
                            // is pushed as on success.
                            if (it.errors.containsKey("lifetime")) {
                                App.appContext.saveShared(SharedKeys.PhoneNumber, savedPhone)
                                Properties.errorRestoreModelLiveData.postValue(it)
                                mView?.onPushFragment(EnterRecoveryCodeView())
                                mView?.onStopLoad()
                            }

                            else {
                                // Shows the first message under the "phone" key; this branch needs
                                // that key to be present with a non-empty list.
                                mView?.onMessage(it.errors["phone"]!!.first())
                                mView?.onStopLoad()
                            }
                        }
                    },
                    {
                        // On success, the phone is saved and the response is posted to
                        // restoreResponseLiveData before the code screen is pushed.
                        App.appContext.saveShared(SharedKeys.PhoneNumber, savedPhone)
                        Properties.restoreResponseLiveData.postValue(it)
                        mView?.onPushFragment(EnterRecoveryCodeView())
                        mView?.onStopLoad()
                    }
                )
            }
        }

        else {
            // Reached when savedPhone is set but serverName is null or empty.
            mView?.onMessage(App.appContext.getString(R.string.server_invalid))
            mView?.onStopLoad()
        }
    }

}
