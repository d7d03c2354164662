/*
 * A sign-in fragment that collects a phone and password, passes them to its presenter as an
 * AuthModel, and shows loading and error states that the presenter drives through the contract
 * callbacks. Listeners and the connectivity callback are attached in onStart and mostly detached
 * in onStop, so they follow the visible lifecycle. The view binding exists only between
 * onCreateView and onDestroyView. On each resume it asks Google Play for an immediate update and
 * offers it in a dialog that cannot be dismissed.
 */
package ru.ixdavia.profit.presentation.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import developer.android.source.Logging
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.SignInBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.domain.models.AuthModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.helper.addMaskPhone
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.custom.CustomCheckBox
import ru.ixdavia.profit.presentation.custom.CustomEditText
import ru.ixdavia.profit.presentation.dialogs.UpdateAppDialog
import ru.ixdavia.profit.presentation.reset.views.EnterPhoneView
import com.google.android.play.core.appupdate.AppUpdateOptions as GoogleAppUpdateOptions

class SignInView : ProffitView<SignInContract.ISignInView, SignInContract.ISignInPresenter>
    (R.layout.sign_in, SignInPresenter::class), SignInContract.ISignInView {

    /**
     * Backing field for binding. It is null outside the view lifecycle, and binding throws if it
     * is read while the field is null.
     */
    private var _binding: SignInBinding? = null
    val binding: SignInBinding get() = _binding!!
    /**
     * Both update managers are created in onCreate. Only the Google one is queried from onResume.
     */
    var _googleAppUpdateManager: AppUpdateManager? = null
    var _ruStoreAppUpdateManager: RuStoreAppUpdateManager? = null
    /**
     * Starts true, which matches configureView applying PasswordTransformationMethod. Each tap on
     * the eye icon flips it.
     */
    private var isPasswordHidden = true
    /**
     * Kept as a field so onStop can remove the same watcher instance that onStart added.
     */
    private var loginWatcher: TextWatcher? = null

    /**
     * Registered during construction, because AndroidX requires result launchers to be registered
     * before the fragment is created. The Google update flow reports its outcome here.
     */
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val snackbar = Snackbar.make(binding.root, "Обновление успешно завершено", Snackbar.LENGTH_INDEFINITE)
                // The indefinite snackbar stays until the user taps RESTART, which asks the Play
                // manager to complete the update.
                snackbar.setAction("RESTART") { _googleAppUpdateManager?.completeUpdate() }
                snackbar.show()
            } else {
                // Any result other than RESULT_OK, including cancellation, ends up here.
                Snackbar.make(binding.root, "Вы не обновились", Snackbar.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Clears the stored server name each time this fragment is created.
        App.appContext.removeShared(SharedKeys.ServerName)
        _googleAppUpdateManager = AppUpdateManagerFactory.create(requireContext())
        _ruStoreAppUpdateManager = RuStoreAppUpdateManagerFactory.create(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the update dialog can appear again after the user returns to
        // the screen.
        googleUpdateInfo()
    }

    private fun googleUpdateInfo() {
        // The task listeners run asynchronously. Nothing is shown unless an update is available
        // and the immediate type is allowed.
        _googleAppUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                val updateAppDialog = UpdateAppDialog(info.availableVersionCode(), object : UpdateAppDialog.IUpdateAppDialog{
                    override fun onUpdate() {
                        _googleAppUpdateManager?.startUpdateFlowForResult(info, activityResultLauncher, GoogleAppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    }
                })
                // Because the dialog cannot be cancelled, its update action is the only way past
                // it.
                updateAppDialog.isCancelable = false
                onShowDialogFragment(updateAppDialog)
            }
        }?.addOnFailureListener { e -> Logging.log("Failure Google App Update", e.message) }
    }

    private fun ruStoreUpdateInfo() {
        _ruStoreAppUpdateManager?.getAppUpdateInfo()?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability == 2) {
                // The version code is converted with toInt to fit the dialog's parameter.
                val updateAppDialog = UpdateAppDialog(appUpdateInfo.availableVersionCode.toInt(), object : UpdateAppDialog.IUpdateAppDialog{
                    override fun onUpdate() {
                        // The success listener receives an Activity result code rather than going
                        // through activityResultLauncher.
                        _ruStoreAppUpdateManager?.startUpdateFlow(appUpdateInfo, AppUpdateOptions.Builder().appUpdateType(AppUpdateType.IMMEDIATE).build())
                            ?.addOnSuccessListener { resultCode ->
                                when(resultCode) {
                                    Activity.RESULT_OK -> {
                                        val snackbar = Snackbar.make(binding.root, "Обновление успешно завершено", Snackbar.LENGTH_INDEFINITE)
                                        snackbar.setAction("RESTART") { _ruStoreAppUpdateManager?.completeUpdate() }
                                        snackbar.show()
                                    }
                                    else -> Snackbar.make(binding.root, "Вы не обновились", Snackbar.LENGTH_SHORT).show()
                                }
                            }?.addOnFailureListener { e -> Logging.log("RuStore Updating", e.message) }
                    }
                })
                updateAppDialog.isCancelable = false
                onShowDialogFragment(updateAppDialog)
            }
        }?.addOnFailureListener { e -> Logging.log("Failure RuStore App Update", e.message) }
    }

    override fun onStart() {
        // Both handlers are empty. The callback is registered before super.onStart and removed in
        // onStop.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() { }
            override fun onLost() { }
        })
        super.onStart()

        // The login button's enabled state follows the agreement checkbox, and every change is
        // also saved through the presenter.
        binding.agreeCheckbox.delegate = object : CustomCheckBox.ICheckBoxChange {
            override fun onChange(isCheck: Boolean) {
                mPresenter.onSaveCheck(isCheck)
                binding.loginButton.isEnabled = isCheck
            }
            override fun onClickLink() {
                // Builds an https URL from the privacy policy string resource and opens it in an
                // external viewer.
                val uri = FileHelper.buildingUrlWithSchema("https", R.string.privacy_policy)
                startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
            }
        }

        binding.loginButton.setOnClickListener {
            // Hides the previous error first. Sign-in itself starts only when the contract calls
            // onSignIn.
            _binding?.tvErrorMessage?.hide()
            mPresenter.onValidateForm()
        }

        binding.ivPasswordVisibility.setOnClickListener {
            isPasswordHidden = !isPasswordHidden

            if (isPasswordHidden) {
                binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_off)

                val transformationMethod = PasswordTransformationMethod()
                binding.etPassword.binding?.etText?.transformationMethod = transformationMethod

                // Moves the cursor back to the end of the text after the display mode changes.
                binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
            } else {
                binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_on)

                binding.etPassword.binding?.etText?.transformationMethod = null

                binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
            }
        }

        binding.resetPassword.setOnClickListener {
            val phone = binding.etLogin.text
            // With an empty phone nothing is saved, but the reset screen still opens.
            if (phone.isNullOrEmpty()) { } else {
                requireContext().saveShared(SharedKeys.PhoneNumber, binding.etLogin.text)
            }
            onPushFragment(EnterPhoneView())
        }

        // Keeps the login field starting with the +7 prefix and hides any shown error as soon as
        // editing begins.
        loginWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.tvErrorMessage.hide()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Drop a duplicated country code prefix
                if (s.toString().contains("+7+7")) {
                    binding.etLogin.text = s.toString().substringAfterLast("+7")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // If fewer than two characters remain, for example after deleting back to "+", the
                // text is reset to "+7".
                if (s.toString().length < 2) {
                    binding.etLogin.text = "+7"
                }
            }
        }
        // Attached to the inner EditText of the custom field, so it runs alongside the phone mask
        // that configureView adds.
        binding.etLogin.binding?.etText?.addTextChangedListener(loginWatcher)

        binding.etPassword.delegate = object : CustomEditText.ITextChange {
            override fun onTextChange(text: String?) {
                binding.tvErrorMessage.hide()
            }
        }

        binding.technicalPhone.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, "tel:${getString(R.string.technical_support_phone)}".toUri()))
        }
    }

    /**
     * Builds the request from the current field texts and the device name string resource, then
     * hands it to the presenter.
     */
    override fun onSignIn() {
        mPresenter.onSignIn(
            AuthModel(
                phone = binding.etLogin.text,
                password = binding.etPassword.text,
                device_name = App.appContext.getString(R.string.device_name)
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Undoes what onStart set up. The reset-password and support-phone click listeners are not
        // cleared here.
        ApiManager.unsetConnectCallback()
        binding.agreeCheckbox.delegate = null
        binding.loginButton.setOnClickListener(null)
        binding.ivPasswordVisibility.setOnClickListener(null)
        binding.etLogin.delegate = null
        binding.etLogin.binding?.etText?.removeTextChangedListener(loginWatcher)
        binding.etPassword.delegate = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed, while the fragment itself may live on.
        _binding = null
    }

    /**
     * Marks both fields as erroneous and shows the message under them. The login button and
     * password field edits hide it again.
     */
    override fun onMessage(message: String) {
        binding.etLogin.onShowError()
        binding.etPassword.onShowError()
        binding.tvErrorMessage.text = message
        binding.tvErrorMessage.show()
    }

    /**
     * Swaps the login button for the loader so the form cannot be submitted twice while loading.
     * onStopLoad reverses the swap.
     */
    override fun onStartLoad() {
        binding.loginButton.hide()
        binding.authLoader.show()
    }

    override fun onStopLoad() {
        binding.loginButton.show()
        binding.authLoader.hide()
    }

    /**
     * Runs once per view creation. The presenter may answer the saved-phone check through
     * onSetPhone.
     */
    private fun configureView() {

        mPresenter.onCheckSavedPhone()

        binding.etPassword.binding?.etText?.transformationMethod = PasswordTransformationMethod()

        binding.etLogin.binding?.etText?.addMaskPhone()
    }

    override fun onSetPhone(phone: String) {
        // Assigning the text runs loginWatcher when it is attached, so the +7 prefix rules apply
        // to this value too.
        binding.etLogin.text = phone
    }
}
