/*
 * Drives the phone-entry step of a password reset, handing each edit and the send tap to the
 * presenter and showing its results. The binding is inflated in onCreateView, listeners are
 * attached in onStart and detached in onStop, so they exist only while the screen is visible. The
 * presenter calls back through onStartLoad/onStopLoad, onMessage, onSetPhone and onStartTimer to
 * toggle the loader, show errors, prefill the phone and lock the send button during a resend
 * cooldown.
 */
package ru.ixdavia.profit.presentation.reset.views

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.EnterPhoneBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.addMaskPhone
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract
import ru.ixdavia.profit.presentation.reset.presenters.EnterPhonePresenter

class EnterPhoneView: ProffitView<ResetPasswordContract.IEnterPhoneView, ResetPasswordContract.IEnterPhonePresenter>(
    R.layout.enter_phone, EnterPhonePresenter::class
    ), ResetPasswordContract.IEnterPhoneView {

    private var _binding: EnterPhoneBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    private val binding: EnterPhoneBinding get() = _binding!!
    private var timeoutCode: CountDownTimer? = null
    private var phoneWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EnterPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    override fun onStart() {
        // Registered with empty handlers in onStart and removed in onStop, so the registration
        // lasts exactly as long as the started state.
        ApiManager.setConnectCallback(requireContext(), object: IInternetConnected {
            override fun onConnect() {}
            override fun onLost() {}
        })
        super.onStart()
        binding.apply {
            goBack.setOnClickListener {
                onPopBack()
            }
            phoneWatcher = object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.tvErrorMessage.hide()
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // A doubled prefix is collapsed by keeping only the text after the last "+7",
                    // e.g. "+7+7900" becomes "900".
                    if (text.toString().contains("+7+7"))
                        binding.etPhone.text = text.toString().substringAfterLast("+7")
                }

                override fun afterTextChanged(text: Editable?) {
                    // Any text shorter than two characters is reset to "+7", so the prefix cannot
                    // be deleted.
                    if (text.toString().length < 2) etPhone.text = "+7"
                    // The presenter receives every edit and decides whether the current text is
                    // complete enough to enable sending.
                    binding.enterPhone.isEnabled = mPresenter.onSavePhone(text.toString())
                }

            }
            etPhone.binding?.etText?.addTextChangedListener(phoneWatcher)
            enterPhone.setOnClickListener {
                tvErrorMessage.hide()
                // The phone itself already reached the presenter through onSavePhone; only the
                // server field's text is passed here.
                mPresenter.onSendPhone(etServer.text)
            }
        }
    }

    private fun configureView() {
        // Asks the presenter for a stored phone, which comes back through onSetPhone.
        mPresenter.onCheckSavedPhone()
        binding.etPhone.binding?.etText?.addMaskPhone()
        val serverName: String = App.appContext.shared(SharedKeys.ServerName)
        // A stored server name prefills the field only when non-empty, leaving the layout default
        // otherwise.
        if (serverName.isNotEmpty()) binding.etServer.text = serverName
    }

    override fun onStartLoad() {
        binding.enterPhone.hide()
        binding.phoneLoader.show()
    }

    override fun onStopLoad() {
        binding.phoneLoader.hide()
        binding.enterPhone.show()
    }

    override fun onStartTimer(lifetime: Long) {
        // Cancelling first ensures only one countdown updates the message and button at a time.
        timeoutCode?.cancel()
        timeoutCode = null
        var tempLifetime = lifetime
        // lifetime is in seconds; ticks fire every second for lifetime seconds in total.
        timeoutCode = object: CountDownTimer(tempLifetime * 1000, 1000) {
            override fun onTick(p0: Long) {
                // Remaining seconds are counted down by hand on each tick rather than taken from
                // the tick argument.
                tempLifetime -= 1
                requireActivity().runOnUiThread {
                    binding.enterPhone.isEnabled = false
                    binding.tvErrorMessage.show()
                    // Minutes and seconds are shown while a full minute remains, e.g. 124 gives 2
                    // and 4; below 60 only seconds, e.g. 45.
                    if (tempLifetime / 60 > 0)
                        binding.tvErrorMessage.text = Editable.Factory.getInstance()
                            .newEditable(App.appContext.
                        getString(R.string.nextCodeAfter_min, tempLifetime / 60, tempLifetime % 60))
                    else binding.tvErrorMessage.text = Editable.Factory.getInstance()
                        .newEditable(App.appContext.
                        getString(R.string.nextCodeAfter_sec, tempLifetime % 60))
                }
            }

            // Ending the cooldown clears the countdown text and lets the user request a code
            // again.
            override fun onFinish() {
                binding.tvErrorMessage.hide()
                binding.enterPhone.isEnabled = true
            }
        }
        timeoutCode?.start()
    }

    override fun onStop() {
        ApiManager.unsetConnectCallback()
        super.onStop()
        binding.apply {
            goBack.setOnClickListener(null)
            etPhone.delegate = null
            // Removing the same watcher instance attached in onStart prevents a second copy from
            // stacking on the next start.
            etPhone.binding?.etText?.removeTextChangedListener(phoneWatcher)
            enterPhone.setOnClickListener(null)
        }
    }

    override fun onDestroyView() {
        // The countdown runs on while the screen is stopped and ends with its view, so no tick
        // reaches a destroyed view.
        timeoutCode?.cancel()
        timeoutCode = null
        super.onDestroyView()
    }

    override fun onMessage(message: String) {
        binding.apply {
            // Both fields are marked as errored because the message does not say which input
            // failed.
            etPhone.onShowError()
            etServer.onShowError()
            tvErrorMessage.text = message
            tvErrorMessage.show()
        }
    }

    override fun onSetPhone(phone: String) {
        binding.etPhone.text = phone
        // An empty phone keeps sending disabled until afterTextChanged re-evaluates it.
        binding.enterPhone.isEnabled = phone.isNotEmpty()
    }
}
