// Stand-in for MPAndroidChart's chart data, written for this project: entries, data sets and chart
// data keep what the app hands them and give it back; the drawing settings are only kept.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

/** A point at [x], [y], with any object the app attaches as [data]. */
open class Entry(val x: Float, val y: Float, val data: Any?) {
    var icon: Drawable? = null
}

/** A pie slice of size [value]. */
class PieEntry(value: Float, val label: String) : Entry(0f, value, null)

open class DataSet<T : Entry>(entries: List<T>, val label: String) : IDataSet<T> {
    /**
     * Copied here, so later changes to the app's list don't reach the set; MPAndroidChart keeps
     * the list it is given.
     */
    private val entries = entries.toList()

    override val entryCount: Int
        get() = entries.size

    override fun getEntryForIndex(index: Int): T = entries[index]

    override fun getEntryIndex(e: T): Int = entries.indexOf(e)

    /**
     * An empty set throws here (minWith), where MPAndroidChart returns null.
     */
    override fun getEntryForXValue(xValue: Float, closestToY: Float): T =
        entries.minWith(compareBy({ abs(it.x - xValue) }, { abs(it.y - closestToY) }))
}

class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label), ILineDataSet {
    enum class Mode { LINEAR }

    var axisDependency = YAxis.AxisDependency.LEFT
    var color = Color.BLACK
    var circleHoleColor = Color.WHITE
    var circleRadius = 4f
    var circleHoleRadius = 2f
    var fillAlpha = 255
    var fillColor = Color.BLACK
    var isHighlightEnabled = true
    var highLightColor = Color.BLACK
    var lineWidth = 1f
    var mode = Mode.LINEAR
    var valueTextSize = 10f
    var circleColors = listOf(Color.BLACK)
        private set
    var isDrawFilledEnabled = false
        private set
    var isDrawIconsEnabled = true
        private set
    var isDrawValuesEnabled = true
        private set

    fun setCircleColor(color: Int) {
        circleColors = listOf(color)
    }

    fun setDrawFilled(enabled: Boolean) {
        isDrawFilledEnabled = enabled
    }

    fun setDrawIcons(enabled: Boolean) {
        isDrawIconsEnabled = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    /** Slice colours, in entry order. */
    var colors: List<Int> = listOf(Color.BLACK)
    var sliceSpace = 0f
    var valueLineWidth = 1f
    var valueLinePart1OffsetPercentage = 0f
    var valueLinePart1Length = 0f
    var valueLinePart2Length = 0f
    var valueLineColor = Color.BLACK
    var xValuePosition = ValuePosition.INSIDE_SLICE
    var valueTextColorList = listOf(Color.BLACK)
        private set

    fun setValueTextColors(colors: List<Int>) {
        valueTextColorList = colors
    }
}

open class ChartData<T : IDataSet<*>>(val dataSets: List<T>) {
    /** The entries of all data sets. */
    val entryCount: Int
        get() = dataSets.sumOf { it.entryCount }

    /** The entry that [highlight] points at. */
    fun getEntryForHighlight(highlight: Highlight): Entry =
        dataSets[highlight.dataSetIndex].getEntryForXValue(highlight.x, highlight.y)
}

class LineData(dataSets: List<ILineDataSet>) : ChartData<ILineDataSet>(dataSets)

class PieData(dataSet: PieDataSet) : ChartData<PieDataSet>(listOf(dataSet))
