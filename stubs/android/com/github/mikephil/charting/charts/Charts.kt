// Stand-in for MPAndroidChart's chart views, written for this project: plain views that keep what the
// app hands them (data, settings, listeners, highlights) and give it back; they draw nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class Chart<T : ChartData<*>>(context: Context, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle) {

    var data: T? = null
        set(value) {
            field = value
            onDataChanged()
            invalidate()
        }
    val description = Description()
    val legend = Legend()
    var isHighlightPerTapEnabled = true
    /**
     * Empty by default in this stub; MPAndroidChart shows a no-data message by default.
     */
    var noDataText = ""
        private set
    var noDataTextColor = Color.BLACK
        private set
    var isTouchEnabled = true
        private set
    var isDrawMarkersEnabled = true
        private set

    protected open fun onDataChanged() {}

    /** Drops the data. */
    fun clear() {
        data = null
    }

    fun setNoDataText(text: String) {
        noDataText = text
    }

    fun setNoDataTextColor(color: Int) {
        noDataTextColor = color
    }

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }

    fun setDrawMarkers(enabled: Boolean) {
        isDrawMarkersEnabled = enabled
    }

    /** Nothing is drawn, so the data shows at once. */
    fun animateX(durationMillis: Int, easing: Easing) {
        invalidate()
    }
}

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Chart<PieData>(context, attrs, defStyle)

/**
 * The visible part of the x axis starts at the value given to moveViewToAnimated and spans the range
 * given to setVisibleXRange (by default the data's entry count); it maps x values to pixels across
 * the view's width (one pixel per unit before layout), and the y axis from axisMaximum at the top to
 * axisMinimum at the bottom.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Chart<LineData>(context, attrs, defStyle) {

    @JvmField
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    val xAxis = XAxis()
    val viewPortHandler = ViewPortHandler()
    private val leftTransformer = Transformer()
    private val rightTransformer = Transformer()
    var rendererLeftYAxis = YAxisRenderer(viewPortHandler, axisLeft, leftTransformer)
        private set
    var onChartGestureListener: OnChartGestureListener? = null
    var isDoubleTapToZoomEnabled = true
    var isScaleEnabled = true
        private set
    var lowestVisibleX = 0f
        private set
    var visibleXRangeMaximum = 0f
        private set
    var visibleYRangeMinimum = 0f
        private set
    private var onChartValueSelectedListener: OnChartValueSelectedListener? = null
    private var highlights = emptyList<Highlight>()

    /** The highlighted values, each with where it stands on screen now. */
    val highlighted: Array<Highlight>
        get() = highlights.onEach {
            it.drawX = xPixel(it.x)
            it.drawY = yPixel(it.y)
        }.toTypedArray()

    fun getAxisLeft(): YAxis = axisLeft

    fun getTransformer(axis: YAxis.AxisDependency): Transformer =
        if (axis == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    fun setRendererLeftYAxis(renderer: YAxisRenderer) {
        rendererLeftYAxis = renderer
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        onChartValueSelectedListener = listener
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    /** Scaling changes only how the chart is drawn; the visible range set next decides what shows. */
    fun zoom(scaleX: Float, scaleY: Float, x: Float, y: Float) {
        invalidate()
    }

    fun setVisibleXRange(minXRange: Float, maxXRange: Float) {
        // minXRange is ignored here; MPAndroidChart also sets the minimum visible x range.
        visibleXRangeMaximum = maxXRange
    }

    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
    }

    fun setVisibleYRangeMinimum(minYRange: Float, axis: YAxis.AxisDependency) {
        // The axis is ignored here; MPAndroidChart keeps the minimum for the given axis only.
        visibleYRangeMinimum = minYRange
    }

    /** Moves the left edge of the view to [xValue], at once since nothing is drawn. */
    fun moveViewToAnimated(xValue: Float, yValue: Float, axis: YAxis.AxisDependency, duration: Long) {
        lowestVisibleX = xValue
        invalidate()
    }

    /**
     * Highlights the entry of data set [dataSetIndex] closest to [x] and tells the selection
     * listener; without such an entry the highlight is cleared and the listener told so.
     */
    fun highlightValue(x: Float, dataSetIndex: Int) {
        val dataSet = data?.dataSets?.getOrNull(dataSetIndex)?.takeIf { it.entryCount > 0 }
        if (dataSet == null) {
            highlights = emptyList()
            onChartValueSelectedListener?.onNothingSelected()
        } else {
            val entry = dataSet.getEntryForXValue(x, Float.NaN)
            val highlight = Highlight(entry.x, entry.y, dataSetIndex)
            highlights = listOf(highlight)
            onChartValueSelectedListener?.onValueSelected(entry, highlight)
        }
        invalidate()
    }

    /** The entry of the first data set under the screen point [x], [y], or null without entries. */
    fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        val dataSet = data?.dataSets?.firstOrNull()?.takeIf { it.entryCount > 0 } ?: return null
        val entry = dataSet.getEntryForXValue(lowestVisibleX + x / xScale(), Float.NaN)
        return Highlight(entry.x, entry.y, 0).apply {
            drawX = xPixel(entry.x)
            drawY = yPixel(entry.y)
        }
    }

    override fun onDataChanged() {
        highlights = emptyList()
    }

    private fun xScale(): Float {
        val range = if (visibleXRangeMaximum > 0f) visibleXRangeMaximum else maxOf(data?.entryCount ?: 0, 1).toFloat()
        return if (width > 0) width / range else 1f
    }

    private fun xPixel(x: Float) = (x - lowestVisibleX) * xScale()

    private fun yPixel(y: Float): Float {
        val range = axisLeft.axisMaximum - axisLeft.axisMinimum
        return (axisLeft.axisMaximum - y) * if (height > 0 && range > 0f) height / range else 1f
    }
}
