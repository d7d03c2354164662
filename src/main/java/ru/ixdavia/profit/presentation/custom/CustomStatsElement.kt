/*
 * Shows a row of grade circles and a title. Each constructor inflates its layout into itself, then
 * reads the title, caps, title-color mode and an optional starting grade from XML. onSetEvaluation
 * grays every circle through onClearAllCircles, then tints circles 0 up to the grade's position in
 * Constants.gradeColors and shows the grade label in that circle. onShowEstimateByDays fills five
 * class circles with summed counts. In edit mode nothing is inflated, so the interface methods
 * must not be called in layout previews.
 */
package ru.ixdavia.profit.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children

import developer.android.source.extensions.hide
import developer.android.source.extensions.show

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.data.api.models.GradeCountModel
import ru.ixdavia.profit.databinding.CustomStatsElementBinding

class CustomStatsElement : LinearLayout, ICustomStatsElement {
    /**
     * Null until init runs.
     */
    private var _binding: CustomStatsElementBinding? = null
    /**
     * Throws if read before init, for example in edit mode.
     */
    private val binding get() = _binding!!

    /**
     * When true, onSetEvaluation also tints the title in the grade's color. Only XML can turn it
     * on; otherwise it stays false.
     */
    private var titleColorMode: Boolean = false

    /**
     * With no attribute set, there is no title and no starting grade.
     */
    constructor(context: Context) : super(context) {
        if (!isInEditMode)
            init(context)
    }

    /**
     * init must run before parseAttributes, because parseAttributes writes into the bound views.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (!isInEditMode) {
            init(context)
            parseAttributes(context, attributeSet)
        }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        if (!isInEditMode) {
            init(context)
            parseAttributes(context, attributeSet)
        }
    }

    /**
     * The layout is attached to this view, and the binding is built from the view found by
     * R.id.inputRoot inside it.
     */
    private fun init(context: Context) {
        _binding = CustomStatsElementBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.custom_stats_element, this, true).findViewById(R.id.inputRoot)
        )
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet) {
        val attrArr = context.obtainStyledAttributes(attrs, R.styleable.CustomStatsElement)

        val title = attrArr.getString(R.styleable.CustomStatsElement_title)
        val titleUppercase =
            attrArr.getBoolean(R.styleable.CustomStatsElement_titleUppercase, false)
        titleColorMode =
            attrArr.getBoolean(R.styleable.CustomStatsElement_titleColorsMode, false)
        // A missing attribute becomes an empty string, so the check below skips the starting
        // grade.
        val evaluation = attrArr.getString(R.styleable.CustomStatsElement_evaluation) ?: ""

        with(binding) {
            this.titleStats.text = title
            this.titleStats.isAllCaps = titleUppercase
        }

        // The TypedArray must not be read after recycle. onSetEvaluation only uses the copied
        // evaluation string.
        attrArr.recycle()

        if (evaluation.isNotEmpty())
            onSetEvaluation(evaluation)
    }

    override fun onSetEvaluation(evaluation: String) {
        val textColor: Int
        val indexText: Int

        // For longer strings only the last character is dropped, so "B+" looks up "B" while the
        // full "B+" is still shown as the label.
        if (evaluation.length > 1) {
            if (titleColorMode) {
                binding.titleStats.setTextColor(
                    Constants.gradeColors[evaluation.substring(0, evaluation.length - 1)]!!
                )
            }
            // Throws if the base letter is not a key of gradeColors.
            textColor = Constants.gradeColors[evaluation.substring(0, evaluation.length - 1)]!!
            // The key's position in gradeColors picks the circle, so the key order must match the
            // itemLayout child order.
            indexText =
                Constants.gradeColors.keys.indexOf(evaluation.substring(0, evaluation.length - 1))
        } else {
            // A one-character grade such as "C" is used as the key as it is.
            if (titleColorMode) {
                binding.titleStats.setTextColor(Constants.gradeColors[evaluation]!!)
            }
            textColor = Constants.gradeColors[evaluation]!!
            // An unknown key throws at the lookup above, before indexOf could return -1.
            indexText = Constants.gradeColors.keys.indexOf(evaluation)
        }

        // Clearing first returns circles past the new index to gray and hides any earlier label.
        onClearAllCircles()

        (binding.itemLayout.getChildAt(indexText) as FrameLayout).let { frameLayout ->
            (frameLayout.getChildAt(1) as AppCompatTextView).let {
                // Child 1 of each FrameLayout is the label; child 0 is the circle image that
                // paintLines tints.
                it.backgroundTintList = ColorStateList.valueOf(textColor)
                it.text = evaluation
                it.show()
                paintLines(textColor, indexText)
            }
        }
    }

    /**
     * Each class circle shows the sum of its minus, plain and plus counts, e.g. 1 + 2 + 0 shows
     * "3".
     */
    override fun onShowEstimateByDays(gradeCountModel: GradeCountModel) {
        // Each count is unwrapped with !!, so any null count in the model throws.
        with(binding) {
            this.eClassCircle.backgroundTintList =
                ColorStateList.valueOf(Constants.gradeColors["E"]!!)
            this.eClassCircle.text =
                (gradeCountModel.eWithMinus!! + gradeCountModel.e!! + gradeCountModel.eWithPlus!!).toString()
            this.eClassCircle.show()

            this.dClassCircle.backgroundTintList =
                ColorStateList.valueOf(Constants.gradeColors["D"]!!)
            this.dClassCircle.text =
                (gradeCountModel.dWithMinus!! + gradeCountModel.d!! + gradeCountModel.dWithPlus!!).toString()
            this.dClassCircle.show()

            this.cClassCircle.backgroundTintList =
                ColorStateList.valueOf(Constants.gradeColors["C"]!!)
            this.cClassCircle.text =
                (gradeCountModel.cWithMinus!! + gradeCountModel.c!! + gradeCountModel.cWithPlus!!).toString()
            this.cClassCircle.show()

            this.bClassCircle.backgroundTintList =
                ColorStateList.valueOf(Constants.gradeColors["B"]!!)
            this.bClassCircle.text =
                (gradeCountModel.bWithMinus!! + gradeCountModel.b!! + gradeCountModel.bWithPlus!!).toString()
            this.bClassCircle.show()

            this.aClassCircle.backgroundTintList =
                ColorStateList.valueOf(Constants.gradeColors["A"]!!)
            this.aClassCircle.text =
                (gradeCountModel.aWithMinus!! + gradeCountModel.a!! + gradeCountModel.aWithPlus!!).toString()
            this.aClassCircle.show()
        }
    }

    /**
     * Every child of itemLayout must be a FrameLayout with an image at child 0 and a text view at
     * child 1, or the casts fail. The gray comes from App.appContext, not from this view's
     * context.
     */
    override fun onClearAllCircles() {
        binding.itemLayout.children.forEach { view ->
            (view as FrameLayout).let { frameLayout ->
                (frameLayout.getChildAt(0) as AppCompatImageView).let { image ->
                    (frameLayout.getChildAt(1) as AppCompatTextView).let {
                        it.hide()
                        image.setColorFilter(
                            ContextCompat.getColor(App.appContext, R.color.gray)
                        )
                    }

                }
            }
        }
    }

    private fun paintLines(textColor: Int, indexText: Int) {
        // The range includes indexText, so index 2 tints children 0, 1 and 2, three circles in
        // all.
        for (i in 0..indexText) {
            (binding.itemLayout.getChildAt(i) as FrameLayout).let { frameLayout ->
                (frameLayout.getChildAt(0) as AppCompatImageView).let {
                    it.setColorFilter(textColor)
                }
            }
        }
    }
}
