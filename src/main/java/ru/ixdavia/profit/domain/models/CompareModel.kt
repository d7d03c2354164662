/*
 * Date range and friend id, which Gson writes under the given keys; unset values default to empty
 * strings and zero.
 */
package ru.ixdavia.profit.domain.models

import com.google.gson.annotations.SerializedName

data class CompareModel (
    @SerializedName("date_start")
    val date_start: String = "",
    @SerializedName("date_end")
    val date_end: String = "",
    @SerializedName("friend_id")
    val friend_id: Int = 0,
)
