/*
 * Contract for a text field with selection, length limit, text, hint and error display.
 */
package ru.ixdavia.profit.presentation.custom

interface IEditText {
    fun setSelection(position: Int)
    fun setMaxLength(length: Int)

    var text: String?
    var hint: String?

    fun onShowError()
}
