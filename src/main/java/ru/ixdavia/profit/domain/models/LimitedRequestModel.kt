/*
 * Wraps the per-vehicle parameter list, which Gson serializes under the vehicles key.
 */
package ru.ixdavia.profit.domain.models

import com.google.gson.annotations.SerializedName

data class LimitedRequestModel(
    @SerializedName("vehicles")
    val params: MutableList<LimitedParamModel>
) {
}
