// Stand-in for MPAndroidChart's value formatters, written for this project.
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

/** Turns an axis value into its label; by default the number itself. */
open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Labels value i with the i-th of [labels] (rounded to the nearest index), and others with "". */
class IndexAxisValueFormatter(labels: Collection<String>) : ValueFormatter() {
    private val labels = labels.toList()

    /**
     * Fractions round here; MPAndroidChart gives them "".
     */
    override fun getFormattedValue(value: Float): String =
        if (value.isNaN()) "" else labels.getOrElse(value.roundToInt()) { "" }
}
