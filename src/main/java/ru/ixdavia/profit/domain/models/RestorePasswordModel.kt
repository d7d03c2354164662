/*
 * A step number with phone, code and new password fields, each null unless set.
 */
package ru.ixdavia.profit.domain.models

data class RestorePasswordModel(
    val step:Int? = null,
    val phone: String? = null,
    val code: String? = null,
    val password: String? = null,
    val password_confirmation: String? = null)
