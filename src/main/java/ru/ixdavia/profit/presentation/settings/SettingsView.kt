/*
 * Drives the settings screen, which shows the profile, a theme switch, a pro/limited mode switch,
 * logout, a hint panel and a support phone. The presenter pushes data back through
 * onUpdateThemeChanger and onUpdateUsername, and the view forwards logout and theme choices to it.
 * The stored EasyMode flag sets the pro switch's starting state, whether the limited-mode title
 * appears, and which navigation actions are used. The binding is usable only between onCreateView
 * and onDestroyView.
 */
package ru.ixdavia.profit.presentation.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.SettingsLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.dialogs.ConfirmInfoDialog
import ru.ixdavia.profit.presentation.dialogs.DisabledProVersionDialog
import ru.ixdavia.profit.presentation.dialogs.IItemClickListener
import ru.ixdavia.profit.presentation.root.MainActivity

class SettingsView : ProffitView<SettingsContract.ISettingsView,
        SettingsContract.ISettingsPresenter>(
        R.layout.settings_layout, SettingsPresenter::class),
    SettingsContract.ISettingsView {

    /**
     * This is cleared in onDestroyView so the fragment stops holding the view tree. The binding
     * getter throws if it is read outside that window.
     */
    private var _binding: SettingsLayoutBinding? = null
    private val binding: SettingsLayoutBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onUpdateThemeChanger(isDark: Boolean) {
        binding.switchTheme.isChecked = isDark
    }

    override fun onUpdateUsername(username: String, phone: String) {

        // Only the server name comes from shared storage, formatted into server_name. The username
        // and phone are taken as given.
        binding.serverName.text = App.appContext.getString(R.string.server_name,
            App.appContext.shared<String>(SharedKeys.ServerName)
        )
        binding.userNameValue.text = username
        binding.userPhoneValue.text = phone
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // This inflates with the fragment's own layoutInflater and no container, so the passed
        // inflater and container are unused.
        _binding = SettingsLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun configureView() {
        // Results come back asynchronously or not through onUpdateUsername and
        // onUpdateThemeChanger, not as return values.
        mPresenter.onLoadProfile()
        mPresenter.onCheckActiveTheme()

        // The "pro" switch is on unless the limited (easy) mode is active
        binding.switchProVersion.isChecked = !App.appContext.shared<Boolean>(SharedKeys.EasyMode)

        // The title is only ever shown here, and nothing in this class hides it again.
        if (App.appContext.shared<Boolean>(SharedKeys.EasyMode)) {
            binding.easyModeTitle.show()
        }
    }

    override fun onStart() {
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() {}

            override fun onLost() {}
        })
        super.onStart()

        // The listeners are attached in onStart, after configureView has set the switch states.
        // That way the initial isChecked assignments do not trigger a mode change or a theme
        // change. They are re-attached on every start.
        binding.logout.setOnClickListener {
            // The selected position is passed to the presenter as is, and the presenter interprets
            // it.
            val dialog = ConfirmInfoDialog("Вы действительно хотите выйти?", true, object : IItemClickListener {

                override fun onClick(position: Int) {
                    mPresenter.onLogout(position)
                }
            })
            onShowDialogFragment(dialog)
        }

        binding.viewProVersion.setOnClickListener {
            // Tapping the row only flips the switch. The actual work happens in the
            // switchProVersion listener.
            binding.switchProVersion.isChecked = !binding.switchProVersion.isChecked
        }

        binding.viewDesignation.setOnClickListener {
            if (App.appContext.shared<Boolean>(SharedKeys.EasyMode)) {
                // EasyMode selects the limited graph's action. For example, true navigates through
                // action_settingsLimitedView_to_designationLimitedView.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_settingsLimitedView_to_designationLimitedView
                )
            } else {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_settingsView_to_designationView
                )
            }
        }

        binding.restorePassword.setOnClickListener {
            if (App.appContext.shared<Boolean>(SharedKeys.EasyMode)) {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_settingsLimitedView_to_enterPasswordLimitedView
                )
            } else {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_settingsView_to_enterPasswordView
                )
            }
        }

        binding.changeTheme.setOnClickListener {
            binding.switchTheme.isChecked = !binding.switchTheme.isChecked
        }

        // Turning the switch off saves EasyMode at once, but the version change waits for the
        // dialog's click. Turning it on clears EasyMode and EvaluationParam and changes the
        // version immediately.
        binding.switchProVersion.setOnCheckedChangeListener {_, isChecked ->
            if (!isChecked) {

                App.appContext.saveShared(SharedKeys.EasyMode, true)

                val dialog = DisabledProVersionDialog(object : IItemClickListener {
                    override fun onClick(position: Int) {
                        (requireActivity() as MainActivity).onChangeVersion()
                    }
                })
                // The dialog cannot be cancelled, so it can only be left through its click
                // callback, which changes the version.
                dialog.isCancelable = false
                onShowDialogFragment(dialog)
            } else {
                App.appContext.removeShared(SharedKeys.EasyMode)
                App.appContext.removeShared(SharedKeys.EvaluationParam)

                (requireActivity() as MainActivity).onChangeVersion()
            }
        }

        binding.switchTheme.setOnCheckedChangeListener { _, isChecked ->
            mPresenter.onChangeTheme(isChecked)
        }

        binding.btnHint.setOnClickListener {
            // Any state other than GONE, including INVISIBLE, becomes GONE.
            if (binding.hintLayout.visibility == View.GONE) binding.hintLayout.visibility = View.VISIBLE
            else binding.hintLayout.visibility = View.GONE
        }

        binding.hintLayout.setOnClickListener {
            it.visibility = View.GONE
        }

        binding.technicalPhone.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.technical_support_phone)))
            startActivity(call)
        }
    }
}
