/*
 * Draws the Y-axis labels of an MPAndroidChart chart, keeping only labels that are one character
 * long. Each one is colored by looking up that character in Constants.gradeColors. Errors are
 * caught for each label separately, so one failing label is logged and skipped while the rest are
 * still drawn.
 */
package ru.ixdavia.profit.presentation.evaluation

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import developer.android.source.Logging
import ru.ixdavia.profit.conventions.Constants

class ColoredLabelRender : YAxisRenderer {
    /**
     * Not read by drawYLabels.
     */
    var labelColors : List<Int> = emptyList()

    constructor(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer)
            : super(viewPortHandler, yAxis, trans)

    /**
     * Colors passed here are stored but drawing takes colors from Constants.gradeColors.
     */
    constructor(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer, colors : List<Int>)
            : super(viewPortHandler, yAxis, trans) {
        labelColors = colors
    }

    override fun drawYLabels(c: Canvas?, fixedPosition: Float, positions: FloatArray?, offset: Float) {
        for (i in 0 until mYAxis.mEntryCount) {
            try {
                val text = mYAxis.getFormattedLabel(i)
                // Only one-character labels are drawn, and each takes its color from
                // Constants.gradeColors by that character.
                if (text != "" && text.length == 1) {
                    // A character missing from Constants.gradeColors makes the !! throw; the catch
                    // below logs it and that label is left out.
                    mAxisLabelPaint.color = Constants.gradeColors[ text ]!!
                    // positions holds x,y pairs, so the y of label i sits at index i * 2 + 1;
                    // label 2 reads positions[5].
                    c!!.drawText(text, fixedPosition, positions!![ i * 2 + 1 ] + offset,  mAxisLabelPaint)
                }
            } catch (e: Exception) {
                Logging.log(
                    "Error",
                    e.message
                )
            }
        }
    }
}
