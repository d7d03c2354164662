// Stand-in for MPAndroidChart's highlight, written for this project: a highlighted value of data set
// [dataSetIndex], and where the chart puts it on screen.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    /**
     * Stays 0 in this stub; MPAndroidChart sets it through setDraw while drawing.
     */
    var drawX = 0f
        internal set
    var drawY = 0f
        internal set
}
