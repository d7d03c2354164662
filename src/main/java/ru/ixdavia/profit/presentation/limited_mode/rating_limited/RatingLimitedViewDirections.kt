/*
 * Gives the limited rating screen a single navigation action, with no arguments, to the full
 * rating view; the private constructor leaves the companion function as the only way to get it.
 */
package ru.ixdavia.profit.presentation.limited_mode.rating_limited

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.ixdavia.profit.R

class RatingLimitedViewDirections private constructor() {
  companion object {
    fun actionRatingLimitedViewToRatingView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ratingLimitedView_to_ratingView)
  }
}
