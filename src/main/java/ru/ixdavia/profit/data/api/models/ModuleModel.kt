/*
 * Maps a module JSON object via Gson, keeping ids and timestamps as nullable Strings and parsing
 * the nested pivot into a PivotModel.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class ModuleModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("alt_name") val alt_name: String? = null,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("updated_at") val updated_at: String? = null,
    @SerializedName("pivot") val pivot: PivotModel? = null
)
