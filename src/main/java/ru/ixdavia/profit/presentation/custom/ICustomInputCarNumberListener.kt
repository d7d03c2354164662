/*
 * Callbacks a car-number input sends on text change, on clear and on a day change.
 */
package ru.ixdavia.profit.presentation.custom

interface ICustomInputCarNumberListener {
    fun onTextChange(text: String)
    fun onClear()
    fun onDaysChange()
}
