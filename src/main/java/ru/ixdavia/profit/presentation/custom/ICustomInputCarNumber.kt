/*
 * Contract for a car-number input that sets a day count and a number list, holds one nullable
 * listener and switches day changes on or off.
 */
package ru.ixdavia.profit.presentation.custom

interface ICustomInputCarNumber {
    fun updateDaysCount(daysCount: Int)
    fun updateAdapter(numbers: List<String>)

    fun registerListener(delegate: ICustomInputCarNumberListener?)
    fun configureDaysChange(isChange: Boolean)

    val listener: ICustomInputCarNumberListener?
}
