/*
 * Builds the navigation directions from the designation screen to settings, as an action that
 * carries no arguments.
 */
package ru.ixdavia.profit.presentation.designations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.ixdavia.profit.R

class DesignationViewDirections private constructor() {
    companion object {
        fun actionDesignationViewToSettingsView(): NavDirections = ActionOnlyNavDirections(R.id.action_designationView_to_settingsView)
    }
}
