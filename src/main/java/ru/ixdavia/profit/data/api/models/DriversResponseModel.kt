/*
 * Wraps the driver list sent under the JSON key "data"; null if absent.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class  DriversResponseModel(
        @SerializedName("data")
        val drivers: ArrayList<FullUserResponseModel>? = null,
)
