/*
 * Drives the settings screen by showing the user's name and phone, reflecting and switching the
 * dark theme, and logging out. Profile data is read from the shared Properties.me cache, which is
 * fetched through UserInteractors.Me only when it is empty. A theme choice is applied through
 * AppCompatDelegate and stored under SharedKeys.AppTheme, which onCheckActiveTheme reads back.
 */
package ru.ixdavia.profit.presentation.settings

import androidx.appcompat.app.AppCompatDelegate

import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.App
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.UserInteractors
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.auth.LoginActivity

class SettingsPresenter : BasePresenterImpl<SettingsContract.ISettingsView>(), SettingsContract.ISettingsPresenter {
    override fun onLoadProfile() {
        if(Properties.me == null) {
            // The loaded profile is read back from Properties, not from the callback argument
            UserInteractors.Me().invoke {
                // The first fold branch is empty, so that outcome leaves the view unchanged.
                it.fold({},{
                    // A null name part becomes an empty string, so a missing middle name leaves a
                    // trailing space, as in "Last First ".
                    mView?.onUpdateUsername("${Properties.me?.lastName ?: ""} ${Properties.me?.firstName ?: ""} ${Properties.me?.middleName ?: ""}", Properties.me?.phone ?: "")
                })
            }
        } else mView?.onUpdateUsername("${Properties.me?.lastName ?: ""} ${Properties.me?.firstName ?: ""} ${Properties.me?.middleName ?: ""}", Properties.me?.phone ?: "")
    }

    override fun onCheckActiveTheme() {
        // Any stored value other than MODE_NIGHT_YES shows the switch as off.
        mView?.onUpdateThemeChanger(App.appContext.shared<Int>(SharedKeys.AppTheme) == AppCompatDelegate.MODE_NIGHT_YES)
    }

    override fun onChangeTheme(isDark: Boolean) {
        if (isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            App.appContext.saveShared(SharedKeys.AppTheme, AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            App.appContext.saveShared(SharedKeys.AppTheme, AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun onLogout(position: Int) {
        // Other positions do nothing.
        if (position == 1) AuthInteractors.Logout().invoke { mView?.onShowActivity(LoginActivity::class.java, true, true) }
    }
}
