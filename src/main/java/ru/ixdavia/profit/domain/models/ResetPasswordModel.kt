/*
 * The current password plus the new password and its confirmation, all nullable.
 */
package ru.ixdavia.profit.domain.models

data class ResetPasswordModel(
    val current_password: String? = null,
    val password: String? = null,
    val password_confirmation: String? = null)
