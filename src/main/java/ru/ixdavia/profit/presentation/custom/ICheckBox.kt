/*
 * Contract for a checkbox with a boolean state and an error hook.
 */
package ru.ixdavia.profit.presentation.custom

interface ICheckBox {
    fun onErrorMessage()

    var state: Boolean
}
