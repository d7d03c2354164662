// Stand-in for MPAndroidChart's Y axis renderer, written for this project: it keeps the axis and the
// label paint for subclasses; the stand-in charts draw nothing, so they never call drawYLabels.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Unlike MPAndroidChart, this drops viewPortHandler and trans.
 */
open class YAxisRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) {
    protected val mYAxis: YAxis = yAxis
    protected val mAxisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Draws the labels of [mYAxis] on [c] at x [fixedPosition]; [positions] holds an x,y pair per
     * label and [offset] is added to each y. This plain renderer draws none.
     */
    open fun drawYLabels(c: Canvas?, fixedPosition: Float, positions: FloatArray?, offset: Float) {
    }
}
