// Stand-in for MPAndroidChart's chart listeners, written for this project. The stand-in charts
// handle no touches: selections reach OnChartValueSelectedListener through highlightValue.
package com.github.mikephil.charting.listener

import android.view.MotionEvent
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

object ChartTouchListener {
    /**
     * This stub's ChartGesture has only NONE and DRAG; MPAndroidChart's also has zoom, tap, rotate
     * and fling gestures.
     */
    enum class ChartGesture { NONE, DRAG }
}

interface OnChartGestureListener {
    fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?)
    fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture)
    fun onChartLongPressed(me: MotionEvent?)
    fun onChartDoubleTapped(me: MotionEvent?)
    fun onChartSingleTapped(me: MotionEvent?)
    fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float)
    fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float)
    fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float)
}

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry, h: Highlight)
    fun onNothingSelected()
}
