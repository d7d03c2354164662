// Stand-in for MPAndroidChart's chart components, written for this project: they keep the settings
// the app hands them and give them back; nothing is drawn.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var axisLineColor = Color.GRAY
    var textColor = Color.BLACK
    var isGranularityEnabled = false
    var axisMinimum = 0f
    var axisMaximum = 0f
    var valueFormatter = ValueFormatter()

    /** The number of labels on the axis, as set by [setLabelCount]. */
    var mEntryCount = 0
    var isCenterAxisLabelsEnabled = false
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var textSize = 10f
        private set

    fun setLabelCount(count: Int) {
        mEntryCount = count
    }

    fun setCenterAxisLabels(enabled: Boolean) {
        isCenterAxisLabelsEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    /** The label of axis entry [index]; the entries stand one unit apart from [axisMinimum]. */
    fun getFormattedLabel(index: Int): String = valueFormatter.getFormattedValue(axisMinimum + index)
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    /**
     * Defaults to BOTTOM in this stub; MPAndroidChart's x axis defaults to TOP.
     */
    var position = XAxisPosition.BOTTOM
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
