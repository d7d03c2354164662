/*
 * Gives the navigation action from the evaluation screen to the limited evaluation screen, and has
 * no instance methods.
 */
package ru.ixdavia.profit.presentation.evaluation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class EvaluationViewDirections private constructor() {
  companion object {
    fun actionEvaluationViewToEvaluationLimitedView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_evaluationView_to_evaluationLimitedView)
  }
}
