/*
 * Gson target for one item carrying an id and the string found under the JSON key number.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class GosNumbersResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("number")
    val gosNumber: String? = null,
)
