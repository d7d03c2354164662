/*
 * Declares the settings screen's view and presenter contracts: the presenter loads profile and
 * theme state and pushes it back through the view's two update callbacks.
 */
package ru.ixdavia.profit.presentation.settings

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.presentation.base.IProffitContractView

object SettingsContract {
    interface ISettingsView : IProffitContractView {
        fun onUpdateUsername(username : String, phone : String)
        fun onUpdateThemeChanger(isDark : Boolean)
    }
    interface ISettingsPresenter : IBasePresenter<ISettingsView> {
        fun onLoadProfile()
        fun onCheckActiveTheme()
        fun onChangeTheme(isDark : Boolean)
        /**
         * The presenter acts only when position is 1.
         */
        fun onLogout(position : Int)
    }
}
