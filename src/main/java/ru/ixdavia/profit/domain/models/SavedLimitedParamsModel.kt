/*
 * Keeps a mutable list of per-vehicle parameters under the params key, empty by default.
 */
package ru.ixdavia.profit.domain.models

import com.google.gson.annotations.SerializedName

data class SavedLimitedParamsModel(
    @SerializedName("params")
    var params:MutableList<LimitedParamModel> = mutableListOf()
)
