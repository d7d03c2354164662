/*
 * Wraps the navigation action from the compare result screen back to the compare screen as
 * argument-free NavDirections.
 */
package ru.ixdavia.profit.presentation.compare.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class CompareResultViewDirections private constructor() {
  companion object {
    fun actionCompareResultViewToCompareView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_compareResultView_to_compareView)
  }
}
