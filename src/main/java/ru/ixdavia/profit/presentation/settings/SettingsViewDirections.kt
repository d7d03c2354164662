/*
 * Supplies argument-free NavDirections for the two non-limited settings actions. The private
 * constructor leaves the companion factories as the only entry point.
 */
package ru.ixdavia.profit.presentation.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class SettingsViewDirections private constructor() {
    companion object {
        fun actionSettingsViewToEnterPasswordView(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsView_to_enterPasswordView)

        fun actionSettingsViewToDesignationView(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsView_to_designationView)

    }
}
