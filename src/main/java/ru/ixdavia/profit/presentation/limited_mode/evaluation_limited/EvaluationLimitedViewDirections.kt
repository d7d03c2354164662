/*
 * A factory for the navigation action from the limited evaluation screen to the evaluation screen,
 * carrying only the action id.
 */
package ru.ixdavia.profit.presentation.limited_mode.evaluation_limited

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class EvaluationLimitedViewDirections private constructor() {
  companion object {
    fun actionEvaluationLimitedViewToEvaluationView2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_evaluationLimitedView_to_evaluationView2)
  }
}
