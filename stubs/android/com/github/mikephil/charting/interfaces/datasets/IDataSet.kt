// Stand-in for MPAndroidChart's data set interfaces, written for this project.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface IDataSet<T : Entry> {
    val entryCount: Int

    fun getEntryForIndex(index: Int): T

    /** The index of [e] (the same object) in the set, or -1. */
    fun getEntryIndex(e: T): Int

    /** The entry whose x is closest to [xValue]; among equal x, the one closest to [closestToY]. */
    fun getEntryForXValue(xValue: Float, closestToY: Float): T
}

interface ILineDataSet : IDataSet<Entry>
