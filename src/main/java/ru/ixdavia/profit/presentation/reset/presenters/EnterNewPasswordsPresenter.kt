/*
 * Drives the new-password screen: it toggles password visibility, shows a match indicator while
 * the user types, and submits the pair. Submission first validates both fields. It then reads
 * shared storage to choose between a recovery request, which sends the stored phone number and SMS
 * code, and a change request, which sends the stored current password. Each interactor reports
 * through a callback whose result is folded into an error branch and a success branch. On success
 * the used storage keys are cleared and the view is told to close or finish. The only state kept
 * here is the visibility flag.
 */
package ru.ixdavia.profit.presentation.reset.presenters

import android.widget.Toast

import developer.android.source.extensions.emptyString
import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.interactors.RestorePasswordInteractors
import ru.ixdavia.profit.domain.models.ResetPasswordModel
import ru.ixdavia.profit.domain.models.RestorePasswordModel
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract

class EnterNewPasswordsPresenter : BasePresenterImpl<ResetPasswordContract.IEnterNewPasswordsView>(),
    ResetPasswordContract.IEnterNewPasswordsPresenter {

    /**
     * Starts true, so the first onShowPasswords call flips it to false and asks the view to show
     * the passwords, and a second call hides them again.
     */
    private var isPasswordHidden: Boolean = true


    override fun onShowPasswords() {
        // The flag is flipped before the when, so the view follows the new state rather than the
        // old one.
        isPasswordHidden = !isPasswordHidden
        when (isPasswordHidden) {
            true -> {
                mView?.onHidePasswords()
            }
            false -> {
                mView?.onShowPasswords()
            }
        }
    }

    /**
     * Hides the indicator when either field is null or empty and shows it only when both are
     * non-empty and equal. For example, ("abc", "abc") shows it, while ("abc", "ab") and ("abc",
     * null) hide it.
     */
    override fun onShowIvCoolPasswords(firstPassword: String?, secondPassword: String?) {
        // or is the infix Boolean function, so both checks run even when the first is already
        // true. The result is the same as with ||.
        when (firstPassword.isNullOrEmpty().or(secondPassword.isNullOrEmpty())) {
            true -> {
                mView?.onHideCoolPasswords()
            }
            false -> {
                when (firstPassword == secondPassword) {
                    true -> {
                        mView?.onShowCoolPasswords()
                    }
                    false -> {
                        mView?.onHideCoolPasswords()
                    }
                }
            }
        }
    }

    override fun onSavePasswords(firstPassword: String?, secondPassword: String?) {
        // The loader starts before validation, so each failure branch below calls onStopLoad to
        // clear it.
        mView?.onStartLoad()
        when (firstPassword.isNullOrEmpty().or(secondPassword.isNullOrEmpty())) {
            true -> {
                // A null or empty value in either field leads here and shows the required_fields
                // message.
                mView?.onMessage(App.appContext.resources.getString(R.string.required_fields))
                mView?.onStopLoad()
            }
            false -> {
                // Compares by string content, so a mismatch such as "abc" against "abd" falls
                // through to the invalid_passwords message.
                when (firstPassword == secondPassword) {
                    true -> {
                        // No saved password means the reset goes through the SMS recovery flow
                        when (App.appContext.shared<String>(SharedKeys.Password)) {
                            emptyString() -> {
                                // The restore request carries the phone number and SMS code read
                                // from shared storage, together with both new password fields.
                                RestorePasswordInteractors.Restore()
                                    .invoke(
                                        RestorePasswordModel(
                                            step = 3,
                                            phone = App.appContext.shared<String>(SharedKeys.PhoneNumber),
                                            code = App.appContext.shared<String>(SharedKeys.CodeSMS),
                                            password = firstPassword,
                                            password_confirmation = secondPassword
                                        )
                                    ) { result ->
                                        result.fold(
                                            { error ->
                                                mView?.onStopLoad()

                                                // Only an error whose text equals this exact message
                                                // shows a snackbar and leaves the screen. Any other
                                                // error keeps the screen and shows a plain message.
                                                when (error.message == "Срок действия кода истёк, попробуйте снова") {
                                                    true -> {
                                                        mView?.onSnackBar(error.message)
                                                        mView?.onPopBack()
                                                    }
                                                    false -> {
                                                        mView?.onMessage(error.message)
                                                    }
                                                }

                                            }, { response ->
                                                Toast.makeText(
                                                    App.appContext,
                                                    "Пароль успешно сброшен",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // Removing the phone number and code after success
                                                // keeps them from being read by a later request. The
                                                // view then pops two screens back.
                                                App.appContext.removeShared(SharedKeys.PhoneNumber)
                                                App.appContext.removeShared(SharedKeys.CodeSMS)
                                                mView?.onPopBack(2)
                                            })
                                    }
                            }
                            else -> {

                                // Reached whenever the stored password does not match
                                // emptyString(). The stored value is sent as current_password
                                // beside the new pair.
                                RestorePasswordInteractors.Reset().invoke(
                                    model = ResetPasswordModel(
                                        current_password = App.appContext.shared<String>(SharedKeys.Password),
                                        password = firstPassword,
                                        password_confirmation = secondPassword
                                    )
                                ) { result ->
                                    result.fold(
                                        { error ->
                                            mView?.onMessage(error)
                                            // Only this error branch stops the loader, after
                                            // passing the error straight to onMessage.
                                            mView?.onStopLoad()
                                        }, { response ->
                                            Toast.makeText(
                                                App.appContext,
                                                "Пароль успешно изменен",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            // The stored current password no longer matches after
                                            // the change, so it is removed before onSuccess.
                                            App.appContext.removeShared(SharedKeys.Password)
                                            mView?.onSuccess()
                                        })
                                }
                            }
                        }
                    }
                    false -> {
                        // Both fields are filled but differ, so this shows invalid_passwords and
                        // clears the loader.
                        mView?.onMessage(App.appContext.resources.getString(R.string.invalid_passwords))
                        mView?.onStopLoad()
                    }
                }
            }
        }
    }


}
