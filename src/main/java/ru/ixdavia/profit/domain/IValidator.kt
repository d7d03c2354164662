/*
 * Single-method contract for a validation check whose result is an optional string.
 */
package ru.ixdavia.profit.domain

interface IValidator {
    fun onValidate(): String?
}
