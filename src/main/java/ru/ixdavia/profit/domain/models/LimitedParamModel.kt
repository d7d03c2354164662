/*
 * Gson payload that pairs a vehicle id with a list of day strings; vehicleId can be reassigned.
 */
package ru.ixdavia.profit.domain.models

import com.google.gson.annotations.SerializedName

data class LimitedParamModel(
    @SerializedName("vehicle_id")
    var vehicleId:Int,
    @SerializedName("days")
    val days:MutableList<String> = mutableListOf()
) {
}
