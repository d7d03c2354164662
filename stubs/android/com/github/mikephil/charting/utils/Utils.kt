// Stand-in for MPAndroidChart's drawing helpers, written for this project: the stand-in charts draw
// nothing, so these only travel from the chart to a renderer.
package com.github.mikephil.charting.utils

/**
 * Empty here; MPAndroidChart's keeps the chart's content area and touch matrix.
 */
class ViewPortHandler

class Transformer
