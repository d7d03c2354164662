/*
 * Holds the three navigation arguments of the rating parameter screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "ratingType", "ratingBy" and "flagDate". The
 * writers pick Parcelable or Serializable storage for each typed argument by checking its class at
 * runtime. The readers first check that the key exists, then that the value is non-null, and throw
 * IllegalArgumentException in either case, or UnsupportedOperationException when the type is
 * neither Parcelable nor Serializable. Writers and readers must use the same key strings, or a
 * round trip fails at the presence check.
 */
package ru.ixdavia.profit.presentation.rating.param

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.ixdavia.profit.conventions.enums.DateType
import ru.ixdavia.profit.conventions.enums.RatingType

/**
 * All three values are non-null and have no defaults, so every instance needs all of them.
 */
data class RatingParamViewArgs(
    val ratingType: RatingType,
    val ratingBy: String,
    val flagDate: DateType
) : NavArgs {
    /**
     * Parcelable is tested first, so a type that implements both is stored as Parcelable; a plain
     * enum takes the Serializable branch, since every Java enum is Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RatingType::class.java)) {
            result.putParcelable("ratingType", this.ratingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RatingType::class.java)) {
            result.putSerializable("ratingType", this.ratingType as Serializable)
        } else {
            // The test is on the class and not on the value, so this either never throws or throws
            // on every call.
            throw UnsupportedOperationException(RatingType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The string is stored as it is.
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

    /**
     * This mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RatingType::class.java)) {
            result.set("ratingType", this.ratingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RatingType::class.java)) {
            result.set("ratingType", this.ratingType as Serializable)
        } else {
            throw UnsupportedOperationException(RatingType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // SavedStateHandle.set takes any value; only the typed arguments go through the Parcelable
        // or Serializable choice.
        result.set("ratingBy", this.ratingBy)
        if (Parcelable::class.java.isAssignableFrom(DateType::class.java)) {
            result.set("flagDate", this.flagDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DateType::class.java)) {
            result.set("flagDate", this.flagDate as Serializable)
        } else {
            throw UnsupportedOperationException(DateType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads the arguments in the order ratingType, ratingBy, flagDate, and the first failing
         * one decides the exception.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingParamViewArgs {
            // Setting the class loader lets the Bundle rebuild Parcelable or Serializable values
            // of the app's own classes.
            bundle.classLoader = RatingParamViewArgs::class.java.classLoader
            // These are nullable so the value can be read first and checked after; every null path
            // throws, so each is smart-cast to non-null at the constructor call.
            val __ratingType : RatingType?
            if (bundle.containsKey("ratingType")) {
                if (Parcelable::class.java.isAssignableFrom(RatingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RatingType::class.java)) {
                    // The value is read untyped and cast, so a value of another class under this
                    // key fails the cast with ClassCastException.
                    __ratingType = bundle.get("ratingType") as RatingType?
                } else {
                    throw UnsupportedOperationException(RatingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key.
                if (__ratingType == null) {
                    throw IllegalArgumentException("Argument \"ratingType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingType\" is missing and does not have an android:defaultValue")
            }
            val __ratingBy : String?
            if (bundle.containsKey("ratingBy")) {
                // getString yields null both for a stored null and for a value that is not a
                // String, so both cases end at the null check below.
                __ratingBy = bundle.getString("ratingBy")
                if (__ratingBy == null) {
                    throw IllegalArgumentException("Argument \"ratingBy\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingBy\" is missing and does not have an android:defaultValue")
            }
            val __flagDate : DateType?
            if (bundle.containsKey("flagDate")) {
                if (Parcelable::class.java.isAssignableFrom(DateType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DateType::class.java)) {
                    __flagDate = bundle.get("flagDate") as DateType?
                } else {
                    throw UnsupportedOperationException(DateType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flagDate == null) {
                    throw IllegalArgumentException("Argument \"flagDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flagDate\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null here because each failure path above throws.
            return RatingParamViewArgs(__ratingType, __ratingBy, __flagDate)
        }

        /**
         * Same presence and null checks as fromBundle, but with no class loader step, because a
         * SavedStateHandle holds the objects themselves.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RatingParamViewArgs {
            val __ratingType : RatingType?
            if (savedStateHandle.contains("ratingType")) {
                if (Parcelable::class.java.isAssignableFrom(RatingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RatingType::class.java)) {
                    __ratingType = savedStateHandle.get<RatingType?>("ratingType")
                } else {
                    throw UnsupportedOperationException(RatingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ratingType == null) {
                    throw IllegalArgumentException("Argument \"ratingType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingType\" is missing and does not have an android:defaultValue")
            }
            val __ratingBy : String?
            if (savedStateHandle.contains("ratingBy")) {
                __ratingBy = savedStateHandle.get<String?>("ratingBy")
                if (__ratingBy == null) {
                    throw IllegalArgumentException("Argument \"ratingBy\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingBy\" is missing and does not have an android:defaultValue")
            }
            val __flagDate : DateType?
            if (savedStateHandle.contains("flagDate")) {
                if (Parcelable::class.java.isAssignableFrom(DateType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DateType::class.java)) {
                    __flagDate = savedStateHandle.get<DateType?>("flagDate")
                } else {
                    throw UnsupportedOperationException(DateType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flagDate == null) {
                    throw IllegalArgumentException("Argument \"flagDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flagDate\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null here because each failure path above throws.
            return RatingParamViewArgs(__ratingType, __ratingBy, __flagDate)
        }
    }
}
