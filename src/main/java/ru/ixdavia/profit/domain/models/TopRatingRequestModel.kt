/*
 * Gson-mapped top-rating request; param, by, date_start and date_end are strings serialised under
 * identical JSON names.
 */
package ru.ixdavia.profit.domain.models

import com.google.gson.annotations.SerializedName

data class TopRatingRequestModel(
    @SerializedName("param")
    val param: String,
    @SerializedName("by")
    val by: String,
    @SerializedName("date_start")
    val date_start: String,
    @SerializedName("date_end")
    val date_end: String
)
