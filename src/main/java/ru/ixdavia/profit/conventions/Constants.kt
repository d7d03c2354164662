package ru.ixdavia.profit.conventions

import androidx.core.content.ContextCompat

import java.util.Calendar

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R

/**
 * In positionData "E" sits at 2 and "A+" at 15, so a grade's height is its list index. gradeColors
 * resolves the colours at every read and needs App.appContext set.
 */
object Constants {

    /**
     * Scratch calendar that FileHelper's date builders and the evaluation screen overwrite; not
     * thread-safe.
     */
    var calendar: Calendar = Calendar.getInstance()

    /**
     * X-axis labels of the evaluation line chart.
     */
    val stringOfTitle: MutableList<String> = ArrayList()

    /**
     * Y position of each grade FileHelper.convertDataToLetter returns, bottom to top; "-" is a
     * missing grade. The value equals the key's index, which the chart's axis labels rely on.
     */
    val positionData: Map<String, Int> = listOf(
        "-", "E-", "E", "E+", "D-", "D", "D+", "C-", "C", "C+", "B-", "B", "B+", "A-", "A", "A+"
    ).withIndex().associate { it.value to it.index }

    /**
     * Colour of each grade letter, in the order E to A that the stats element's circles follow.
     */
    val gradeColors: Map<String, Int>
        get() = linkedMapOf(
            "E" to R.color.red,
            "D" to R.color.orange,
            "C" to R.color.yellow,
            "B" to R.color.light_green,
            "A" to R.color.green
        ).mapValues { ContextCompat.getColor(App.appContext, it.value) }
}
