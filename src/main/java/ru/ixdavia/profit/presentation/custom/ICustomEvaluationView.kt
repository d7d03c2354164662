/*
 * Contract for a view that redraws itself as one letter in one color.
 */
package ru.ixdavia.profit.presentation.custom

interface ICustomEvaluationView {
    fun onUpdateView(letter: String, color: Int)
}
