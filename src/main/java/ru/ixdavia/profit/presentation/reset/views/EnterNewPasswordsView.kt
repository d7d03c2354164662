/*
 * Drives a screen where the user types a new password twice. The fragment forwards keystrokes, the
 * visibility toggle and the save click to mPresenter, and the presenter answers through the on*
 * callbacks below. Those callbacks toggle the loader, the match indicator or the error text, or
 * navigate away. Listeners are attached in onStart and detached in onStop, so they live only while
 * the screen is started. The shared EasyMode flag picks between the limited and the full
 * navigation actions, both for going back and on success.
 */
package ru.ixdavia.profit.presentation.reset.views

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.NewPassowrdsBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.custom.CustomEditText
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract
import ru.ixdavia.profit.presentation.reset.presenters.EnterNewPasswordsPresenter
import androidx.navigation.fragment.findNavController

class EnterNewPasswordsView :
    ProffitView<ResetPasswordContract.IEnterNewPasswordsView, ResetPasswordContract.IEnterNewPasswordsPresenter>(
        R.layout.new_passowrds,
        EnterNewPasswordsPresenter::class
    ),
    ResetPasswordContract.IEnterNewPasswordsView {

    private var _binding: NewPassowrdsBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist here, because onViewCreated, onStart and every presenter callback
        // read it.
        _binding = NewPassowrdsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    override fun onStart() {
        // Registers a connectivity callback with empty handlers; onStop unregisters it, so each
        // start and stop pair stays balanced.
        ApiManager.setConnectCallback(requireContext(),object :
            IInternetConnected {
            override fun onConnect() {}
            override fun onLost() {}
        })
        super.onStart()

        // If EasyMode is true, this leaves through the limited-graph action to
        // enterPasswordLimitedView; otherwise it goes back to enterPasswordView.
        binding.goBack.setOnClickListener { if(App.appContext.shared<Boolean>(SharedKeys.EasyMode)) findNavController().navigate(R.id.action_enterNewPasswordsLimitedView_to_enterPasswordLimitedView) else findNavController().navigate(R.id.action_enterNewPasswordsView_to_enterPasswordView) }

        binding.ivPasswordVisibility.setOnClickListener { mPresenter.onShowPasswords() }

        // On every keystroke in either field, the presenter gets both texts. The edited field
        // comes first, so the argument order is swapped between the two delegates.
        binding.etFirstPassword.delegate = (object : CustomEditText.ITextChange {
            override fun onTextChange(text: String?) {
                mPresenter.onShowIvCoolPasswords(text, binding.etSecondPassword.text)
            }
        })
        binding.etSecondPassword.delegate = (object : CustomEditText.ITextChange {
            override fun onTextChange(text: String?) {
                mPresenter.onShowIvCoolPasswords(text, binding.etFirstPassword.text)
            }
        })

        // Sends the raw text of both fields to the presenter, which decides whether to save or
        // report an error.
        binding.enterPasswords.setOnClickListener { mPresenter.onSavePasswords(binding.etFirstPassword.text, binding.etSecondPassword.text) }
    }

    override fun onStartLoad() {
        // Hiding the button while the loader shows stops repeat taps during a request.
        binding.enterPasswords.hide()
        binding.phoneLoader.show()
    }

    override fun onStopLoad() {
        binding.phoneLoader.hide()
        binding.enterPasswords.show()
    }

    override fun onSnackBar(message: String) {
        Snackbar.make(
            requireContext(),
            binding.root,
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Undoes everything onStart attached. It also deletes the stored Password entry each time the
     * screen stops.
     */
    override fun onStop() {
        ApiManager.unsetConnectCallback()
        super.onStop()

        binding.goBack.setOnClickListener(null)
        binding.etFirstPassword.delegate = null
        binding.etSecondPassword.delegate = null
        binding.ivPasswordVisibility.setOnClickListener(null)
        binding.enterPasswords.setOnClickListener(null)
        App.appContext.removeShared(SharedKeys.Password)
    }

    override fun onShowPasswords() {
        binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_on)
        // A null transformation method displays the characters as plain text.
        binding.etFirstPassword.binding?.etText?.transformationMethod =
            null
        binding.etSecondPassword.binding?.etText?.transformationMethod =
            null
        // Moves the cursor to the end of each field after the change; the position is 0 when the
        // text is null.
        binding.etFirstPassword.setSelection(binding.etFirstPassword.text?.length ?: 0)
        binding.etSecondPassword.setSelection(binding.etSecondPassword.text?.length ?: 0)
    }

    override fun onHidePasswords() {
        binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_off)
        binding.etFirstPassword.binding?.etText?.transformationMethod =
            PasswordTransformationMethod()
        binding.etSecondPassword.binding?.etText?.transformationMethod =
            PasswordTransformationMethod()
        binding.etFirstPassword.setSelection(binding.etFirstPassword.text?.length ?: 0)
        binding.etSecondPassword.setSelection(binding.etSecondPassword.text?.length ?: 0)
    }

    override fun onShowCoolPasswords() {
        // Hiding the error here clears a message left by onMessage once the passwords are
        // acceptable again.
        binding.tvErrorMessage.hide()
        binding.ivCoolPasswords.show()
    }

    override fun onHideCoolPasswords() {
        binding.tvErrorMessage.hide()
        binding.ivCoolPasswords.hide()
    }

    override fun onMessage(message: String) {
        // Only the second field is marked as erroneous, whichever check failed.
        binding.etSecondPassword.onShowError()
        binding.tvErrorMessage.text = message
        binding.tvErrorMessage.show()
    }

    override fun onSuccess() {
        // The success path follows the same EasyMode choice as goBack, leading to the limited or
        // the full settings screen.
        if (App.appContext.shared<Boolean>(SharedKeys.EasyMode)) findNavController().navigate(R.id.action_enterNewPasswordsLimitedView_to_settingsLimitedView) else findNavController().navigate( R.id.action_enterNewPasswordsView_to_settingsView)
    }

    private fun configureView() {
        // Both fields start masked, matching the visibility-off state.
        binding.etFirstPassword.binding?.etText?.transformationMethod =
            PasswordTransformationMethod()
        binding.etSecondPassword.binding?.etText?.transformationMethod =
            PasswordTransformationMethod()
        val current: String = App.appContext.shared<String>(SharedKeys.Password)
        // A non-empty stored Password switches the title to the changing-password text; an empty
        // one keeps the layout's default title.
        if (current.isNotEmpty()) binding.titleView.text =
            App.appContext.resources.getString(R.string.changing_password)
    }
}
