package ru.ixdavia.profit.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.CustomEvaluationViewBinding

/**
 * Shows one evaluation letter, tinting both the letter and an image with the same colour. The
 * values come either from XML attributes when the view is inflated or later from onUpdateView.
 * Both paths apply the same three updates, so the view shows whichever values were set last.
 */
class CustomEvaluationView : LinearLayout, ICustomEvaluationView {
    /**
     * Null until init runs; it stays null in the layout editor, so every update uses safe calls.
     */
    private var binding: CustomEvaluationViewBinding? = null

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            init(context)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        if (!isInEditMode) {
            init(context)
            parseAttributes(context, attributeSet)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, styleAttr: Int) : super(
        context,
        attributeSet,
        styleAttr
    ) {
        if (!isInEditMode) {
            init(context)
            parseAttributes(context, attributeSet)
        }
    }

    private fun init(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_evaluation_view, this, true)
        binding = CustomEvaluationViewBinding.bind(view.findViewById(R.id.inputRoot))
    }

    private fun parseAttributes(context: Context, attributeSet: AttributeSet) {
        val styledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomEvaluationView)
        val letter = styledAttributes.getString(R.styleable.CustomEvaluationView_evaluationLetter)
        val color = styledAttributes.getColor(
            R.styleable.CustomEvaluationView_evaluationColor,
            0
        )
        binding?.evaluationLetter?.text = letter
        binding?.evaluationLetter?.setTextColor(color)
        binding?.evaluationColor?.setColorFilter(color)
        styledAttributes.recycle()
    }

    /**
     * The same three steps as parseAttributes; color is an ARGB int, not a resource id.
     */
    override fun onUpdateView(letter: String, color: Int) {
        binding?.evaluationLetter?.text = letter
        binding?.evaluationLetter?.setTextColor(color)
        binding?.evaluationColor?.setColorFilter(color)
    }
}
