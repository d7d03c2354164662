package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * A row of the top rating, also used for the user's own place; a null value means no data.
 */
data class TopModel(
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("rating")
    val rating: Int? = null
)
