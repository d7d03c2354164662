package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * The user's role; alt_name is its slug, and only "driver" may use the app.
 */
data class RoleModel(
    @SerializedName("alt_name") val alt_name: String? = null
)
