/*
 * Runs the recovery-code screen: a complete four-digit numeric code goes to the presenter, the
 * heading says whether the code came by call or SMS, and a countdown runs before the resend button
 * comes back. Both presenter streams start that countdown: the restore response from its own
 * lifetime, the restore error from the "lifetime" entry of its error map. Listeners and observers
 * are attached in onStart and removed in onStop. onStop also cancels the timer, so a later start
 * builds a fresh one. Only one CountDownTimer is held at a time, and each new countdown cancels
 * the previous one first.
 */
package ru.ixdavia.profit.presentation.reset.views

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import developer.android.source.ui.codeinput.ICodeReady
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.RecoveryCodeBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract.IEnterRecoveryCodePresenter
import ru.ixdavia.profit.presentation.reset.ResetPasswordContract.IEnterRecoveryCodeView
import ru.ixdavia.profit.presentation.reset.presenters.EnterRecoveryCodePresenter

class EnterRecoveryCodeView : ProffitView<IEnterRecoveryCodeView, IEnterRecoveryCodePresenter>(
    R.layout.recovery_code,
    EnterRecoveryCodePresenter::class
), IEnterRecoveryCodeView {
    private var _binding : RecoveryCodeBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws a NullPointerException from the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * The single live resend countdown, replaced on each new response or onStartTimer call and set
     * to null in onStop.
     */
    private var timeoutCode : CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        _binding = RecoveryCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        ApiManager.setConnectCallback(requireContext(),object :IInternetConnected{
            override fun onConnect() {

            }
            override fun onLost() {

            }
        })
        super.onStart()
        binding.goBack.setOnClickListener { onPopBack() }
        binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.codeInput.setCodeReadyListener(object : ICodeReady{
            override fun onCodeReady(code: String?) {
                // Shorter input is ignored; the code sent is read back from the input view, not
                // taken from the callback argument.
                if (code!=null && code.length == 4) {
                    mPresenter.onSendCode(binding.codeInput.getCode())
                }
            }
            override fun onEnterEvent(code: String?) {

            }
        })
        // The button hides at once so it cannot be pressed twice; the next countdown's onFinish
        // shows it again.
        binding.sendAgainCode.setOnClickListener { it.hide();mPresenter.onRequestCode() }

        mPresenter.onGetRestoreResponse().observe(viewLifecycleOwner){
            configureTitleText(it.service)
            timeoutCode?.cancel()
            // The response object's own lifetime is decremented on each tick, so the object that
            // was delivered is changed. For example, lifetime 90 gives a 90000 ms timer, and its
            // first tick shows 89 seconds as 1 minute 29 seconds.
            timeoutCode = object : CountDownTimer(it.lifetime * 1000,1000){
                override fun onTick(p0: Long) {
                    it.lifetime -=1

                    requireActivity().runOnUiThread {
                        // The minutes format is used while at least 60 seconds remain: 75 shows 1
                        // and 15, while 59 shows the seconds format with 59.
                        if (it.lifetime / 60 > 0){
                            binding.textHandler.setText(Editable.Factory.getInstance().newEditable(App.appContext.getString(R.string.nextCodeAfter_min,it.lifetime/60,it.lifetime%60)))
                        }
                        else{
                            binding.textHandler.setText(Editable.Factory.getInstance().newEditable(App.appContext.getString(R.string.nextCodeAfter_sec,it.lifetime%60)))
                        }
                        binding.textHandler.show()
                    }
                }
                override fun onFinish() {
                    binding.textHandler.hide()
                    binding.sendAgainCode.show()
                }
            }
            timeoutCode?.start()
        }
        mPresenter.onGetErrorRestore().observe(viewLifecycleOwner){
            if (it.errors != null) {
                // The map needs "service" and "lifetime" entries with at least one value each. The
                // lifetime text must parse as a Long, or toLong throws.
                configureTitleText(it.errors["service"]!!.first())
                onStartTimer(it.errors["lifetime"]!!.first().toLong())
            }
        }
    }

    private fun configureTitleText(service : String?){
        // Only the exact string "ucaller" selects the call wording; any other value, null
        // included, shows the SMS wording.
        if (service == "ucaller") {
            binding.textEnterCode.setText(App.appContext.getString(R.string.enter_code_from_call))
            binding.textCodeInfo.setText(App.appContext.getString(R.string.code_info_from_call))
        }
        else {
            binding.textEnterCode.setText(App.appContext.getString(R.string.enter_code_from_sms))
            binding.textCodeInfo.setText(App.appContext.getString(R.string.code_info_from_sms))
        }
    }

    override fun onStartTimer(lifetime: Long) {
        timeoutCode?.cancel()
        // The ticks count down this local copy, so the caller's value is never changed; the
        // display rules match the response countdown.
        var tempLifetime = lifetime
        timeoutCode = object : CountDownTimer(tempLifetime * 1000,1000){
            override fun onTick(p0: Long) {
                tempLifetime -=1

                requireActivity().runOnUiThread {
                    if (tempLifetime / 60 > 0){
                        binding.textHandler.setText(Editable.Factory.getInstance().newEditable(App.appContext.getString(R.string.nextCodeAfter_min,tempLifetime/60,tempLifetime%60)))
                    }
                    else{
                        binding.textHandler.setText(Editable.Factory.getInstance().newEditable(App.appContext.getString(R.string.nextCodeAfter_sec,tempLifetime%60)))
                    }
                    binding.textHandler.show()
                }
            }
            override fun onFinish() {
                binding.textHandler.hide()
                binding.sendAgainCode.show()
            }
        }
        timeoutCode?.start()
    }

    override fun onErrorCode() {
        // The input turns red; 2000 ms later, on the main looper, the code and the error mark are
        // cleared so the user can type again.
        binding.codeInput.setError(R.color.red)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.codeInput.clearCode()
            binding.codeInput.clearError()
        },2000)
    }

    override fun onMessage(message: String) {
        // The countdown shares this text view, so a running timer overwrites the message on its
        // next tick.
        binding.textHandler.setText(message)
        binding.textHandler.show()


    }

    override fun onStop() {
        // Removes the connectivity callback registered in onStart.
        ApiManager.unsetConnectCallback()
        super.onStop()
        binding.goBack.setOnClickListener(null)
        // onStart observes both again, so each start keeps one pair of observers.
        mPresenter.onGetRestoreResponse().removeObservers(viewLifecycleOwner)
        mPresenter.onGetErrorRestore().removeObservers(viewLifecycleOwner)
        // Cancelling stops further ticks and onFinish, so the timer no longer touches the binding
        // after the screen stops.
        timeoutCode?.cancel()
        timeoutCode = null
    }
}
