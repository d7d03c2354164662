/*
 * Gson target linking a company_id to a module_id, with vehicle_count kept as a String.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class PivotModel(
    @SerializedName("company_id") val company_id: String? = null,
    @SerializedName("module_id") val module_id: String? = null,
    @SerializedName("vehicle_count") val vehicle_count: String? = null
)
