/*
 * Wraps the navigation action from the compare screen to the compare result screen as
 * argument-free NavDirections.
 */
package ru.ixdavia.profit.presentation.compare.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class CompareViewDirections private constructor() {
  companion object {
    fun actionCompareViewToCompareResultView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_compareView_to_compareResultView)
  }
}
