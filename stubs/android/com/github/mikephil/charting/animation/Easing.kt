// Stand-in for MPAndroidChart's easing names, written for this project: the stand-in charts draw
// nothing, so no animation runs.
package com.github.mikephil.charting.animation

/**
 * Only EaseInExpo exists here, unlike MPAndroidChart's full set.
 */
enum class Easing {
    EaseInExpo
}
