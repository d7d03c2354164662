/*
 * Offers typed NavDirections factories for the two full-graph actions. The constructor is private,
 * so only the companion functions are usable. The fragment itself navigates by raw IDs.
 */
package ru.ixdavia.profit.presentation.reset.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class EnterPasswordViewDirections private constructor() {
  companion object {
    fun actionEnterPasswordViewToSettingsView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterPasswordView_to_settingsView)

    fun actionEnterPasswordViewToEnterNewPasswordsView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterPasswordView_to_enterNewPasswordsView)
  }
}
