/*
 * Optional date range; with Gson's default settings, null dates are left out of the JSON.
 */
package ru.ixdavia.profit.domain.models

import com.google.gson.annotations.SerializedName

data class RatingRequestModel(
    @SerializedName("date_start")
    val date_start: String? = null,
    @SerializedName("date_end")
    val date_end: String? = null) {
}
