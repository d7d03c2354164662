/*
 * Builds the argument-free navigation action to the rating view; the private constructor leaves
 * only the companion factory.
 */
package ru.ixdavia.profit.presentation.rating.param

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.ixdavia.profit.R

class RatingParamViewDirections private constructor() {
    companion object {
        fun actionRatingParamViewToRatingView(): NavDirections = ActionOnlyNavDirections(R.id.action_ratingParamView_to_ratingView)
    }
}
