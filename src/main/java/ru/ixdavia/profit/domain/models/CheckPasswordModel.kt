/*
 * Carries the current password alone, which is null unless set.
 */
package ru.ixdavia.profit.domain.models

data class CheckPasswordModel(
    val current_password: String? = null
)
