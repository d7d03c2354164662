/*
 * Holds step, status and service, with lifetime defaulting to 60 when unset.
 */
package ru.ixdavia.profit.data.api.models

data class RestoreResponse(
    val step: Int? = null,
    val status: Boolean? = null,
    var lifetime: Long = 60,
    val service: String
)
