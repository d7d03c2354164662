/*
 * Gson target for permission flags; a null flag means the JSON gave no value, which callers must
 * distinguish from false.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class PolicyModel(
    @SerializedName("view") val view: Boolean? = null,
    @SerializedName("update") val update: Boolean? = null,
    @SerializedName("delete") val delete: Boolean? = null,
    @SerializedName("restore") val restore: Boolean? = null,
    @SerializedName("forceDelete") val forceDelete: Boolean? = null
)
