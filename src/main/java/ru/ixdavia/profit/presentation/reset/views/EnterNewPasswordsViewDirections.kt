/*
 * Wraps this screen's two navigation actions, to settings and back to password entry, as
 * argument-free NavDirections. The private constructor means they are reached only through the
 * companion.
 */
package ru.ixdavia.profit.presentation.reset.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class EnterNewPasswordsViewDirections private constructor() {
  companion object {
    fun actionEnterNewPasswordsViewToSettingsView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterNewPasswordsView_to_settingsView)

    fun actionEnterNewPasswordsViewToEnterPasswordView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterNewPasswordsView_to_enterPasswordView)
  }
}
