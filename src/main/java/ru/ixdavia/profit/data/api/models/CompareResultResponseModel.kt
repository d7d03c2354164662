/*
 * Pairs a driver's StatsModel with a friend's for one comparison; either may be null.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class  CompareResultResponseModel(
        @SerializedName("driver")
        val driver: StatsModel? = null,
        @SerializedName("friend")
        val friend: StatsModel? = null,
)
