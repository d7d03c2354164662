/*
 * A fragment screen asks for the current password before the user can go on to enter a new one.
 * Clicks and text edits are forwarded to mPresenter. The view's contract overrides then toggle
 * masking, swap the confirm button for a loader, show error text or navigate. Listeners are
 * attached in onStart and cleared in onStop, so those two methods must stay paired. Every
 * navigation picks a limited-graph or full-graph action from the stored EasyMode flag.
 */
package ru.ixdavia.profit.presentation.reset.views

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.EnterPasswordBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.custom.CustomEditText
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract
import ru.ixdavia.profit.presentation.reset.presenters.EnterPasswordPresenter

class EnterPasswordView :
    ProffitView<ResetPasswordContract.IEnterPasswordView, ResetPasswordContract.IEnterPasswordPresenter>(
        R.layout.enter_password,
        EnterPasswordPresenter::class
    ), ResetPasswordContract.IEnterPasswordView {

    /**
     * The binding getter throws if it is read before onCreateView assigns this field.
     */
    private var _binding: EnterPasswordBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // attaches to no container.
        _binding = EnterPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    override fun onStart() {
        // Paired with unsetConnectCallback in onStop, so registration lasts only while the
        // fragment is started.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() {
            }

            override fun onLost() {
            }
        })
        super.onStart()

        binding.ivPasswordVisibility.setOnClickListener {
            mPresenter.onShowPasswords()
        }

        binding.goBack.setOnClickListener {
            // EasyMode chooses the limited-graph action ID. Otherwise the full-graph settings
            // action is used.
            if (SharedKeys.EasyMode.getValue<Boolean>(App.appContext)) {
                NavHostFragment.findNavController(this).navigate(R.id.action_enterPasswordLimitedView_to_settingsLimitedView)
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.action_enterPasswordView_to_settingsView)
            }
        }

        // Every edit clears a previous error. Confirm stays enabled only for non-empty text, so
        // erasing the field down to "" disables it.
        binding.etPassword.delegate = (object : CustomEditText.ITextChange {
            override fun onTextChange(text: String?) {
                binding.tvErrorMessage.hide()
                binding.confirmPassword.isEnabled = !text.isNullOrEmpty()
            }

        })

        binding.confirmPassword.setOnClickListener {
            binding.tvErrorMessage.hide()
            // Passes the raw field text; validation is left to the presenter.
            mPresenter.onCheckPassword(binding.etPassword.text)
        }
    }

    private fun configureView() {
        // Masks the input from the first frame; if the inner binding is null, no masking is
        // applied.
        binding.etPassword.binding?.etText?.transformationMethod = PasswordTransformationMethod()
    }

    /**
     * The confirm button is hidden while loading, so the check cannot be submitted twice.
     */
    override fun onStartLoad() {
        binding.confirmPassword.hide()
        binding.phoneLoader.show()
    }

    override fun onStopLoad() {
        binding.phoneLoader.hide()
        binding.confirmPassword.show()
    }

    override fun onNavigateNewPassword() {
        if (SharedKeys.EasyMode.getValue<Boolean>(App.appContext)) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_enterPasswordLimitedView_to_enterNewPasswordsLimitedView)
        } else {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_enterPasswordView_to_enterNewPasswordsView)
        }
    }

    override fun onShowPasswords() {
        binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_on)
        binding.etPassword.binding?.etText?.transformationMethod = null
        // Puts the cursor back at the end after the transformation is removed; null text falls
        // back to position 0.
        binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
    }

    override fun onHidePasswords() {
        binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_off)
        binding.etPassword.binding?.etText?.transformationMethod = PasswordTransformationMethod()
        binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
    }

    override fun onStop() {
        ApiManager.unsetConnectCallback()
        super.onStop()
        // Clearing happens after super.onStop; onStart installs fresh listeners on the next start.
        binding.goBack.setOnClickListener(null)
        binding.ivPasswordVisibility.setOnClickListener(null)
        binding.etPassword.delegate = null
        binding.confirmPassword.setOnClickListener(null)
    }

    override fun onMessage(message: String) {
        // The error state is cleared again by the next edit or confirm click.
        binding.etPassword.onShowError()
        binding.tvErrorMessage.text = message
        binding.tvErrorMessage.show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
