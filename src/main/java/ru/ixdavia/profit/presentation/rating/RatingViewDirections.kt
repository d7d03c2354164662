/*
 * Navigation directions for the action from the rating view to the rating parameter view. The
 * class cannot be instantiated, and its companion factory wraps the rating type, the ratingBy
 * string and the date type in a NavDirections value. The bundle for that value is built each time
 * its arguments are read.
 */
package ru.ixdavia.profit.presentation.rating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType

class RatingViewDirections private constructor() {
  private data class ActionRatingViewToRatingParamView(
    val ratingType: RatingType,
    val ratingBy: String,
    val flagDate: DateType
  ) : NavDirections {
    override val actionId: Int = R.id.action_ratingView_to_ratingParamView

    /**
     * Each enum type is checked for Parcelable first and then Serializable; an enum is
     * Serializable, so it is stored with putSerializable unless it is Parcelable. A type that is
     * neither throws when arguments is read, not at construction.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RatingType::class.java)) {
        result.putParcelable("ratingType", this.ratingType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RatingType::class.java)) {
        result.putSerializable("ratingType", this.ratingType as Serializable)
      } else {
        throw UnsupportedOperationException(RatingType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("ratingBy", this.ratingBy)
      if (Parcelable::class.java.isAssignableFrom(DateType::class.java)) {
        result.putParcelable("flagDate", this.flagDate as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateType::class.java)) {
        result.putSerializable("flagDate", this.flagDate as Serializable)
      } else {
        throw UnsupportedOperationException(DateType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The only way to build the private action class; its result is typically passed to a
     * NavController's navigate.
     */
    fun actionRatingViewToRatingParamView(
      ratingType: RatingType,
      ratingBy: String,
      flagDate: DateType
    ): NavDirections = ActionRatingViewToRatingParamView(ratingType, ratingBy, flagDate)
  }
}
