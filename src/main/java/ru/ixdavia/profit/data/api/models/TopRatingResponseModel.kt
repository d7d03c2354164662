package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * Up to ten leading drivers for a metric and the user's own place.
 */
data class TopRatingResponseModel(
    @SerializedName("top_drivers")
    val topDrivers: List<TopModel>? = null,
    @SerializedName("your_rating")
    val yourRating: TopModel? = null
)
