/*
 * Holds one user record that Gson reads from JSON, mapping snake_case keys to Kotlin properties;
 * every field is nullable and defaults to null, so keys absent from the payload stay null.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class FullUserResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("role")
    val role: RoleModel? = null,
    @SerializedName("column_id")
    val columnId: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("last_column_id")
    val lastColumnId: Int? = null
)
