/*
 * Gives a text view a rectangular GradientDrawable background whose fill colour, stroke and corner
 * radius come from XML attributes or later setters. The attribute constructors build the drawable,
 * and each setter stores its value and reapplies just that property to the same drawable.
 */
package developer.android.source.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.StateSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import developer.android.source.R

/**
 * The setters use the lateinit drawable, so they work only on instances built by a constructor
 * that takes an AttributeSet. The context-only constructor never creates the drawable.
 */
class CustomMaterialTextView : AppCompatTextView {

    private lateinit var gradientDrawable: GradientDrawable
    private var customStrokeColor: Int = 0
    private var customStrokeWith: Int = 0
    private var customRadius: Float = 0f
    private var customSolidColor: Int = 0


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initCustomAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initCustomAttributes(attributeSet)
    }

    fun setSolid(@ColorInt color: Int) {
        this.customSolidColor = color
        updateSolidColor()
    }

    fun setRadius(radius: Float) {
        this.customRadius = radius
        updateRadius()
    }

    fun setStroke(with: Int, color: Int) {
        this.customStrokeWith = with
        this.customStrokeColor = color
        updateStroke()
    }

    private fun initCustomAttributes(attributeSet: AttributeSet) {
        val arr = context.obtainStyledAttributes(attributeSet, R.styleable.CustomMaterialTextView)
        customStrokeColor = arr.getColor(R.styleable.CustomMaterialTextView_stroke_color, 0)
        // This is read with getInt, so the width is a raw pixel count, unlike the radius, which
        // getDimension converts to pixels.
        customStrokeWith = arr.getInt(R.styleable.CustomMaterialTextView_stroke_with, 0)
        customRadius = arr.getDimension(R.styleable.CustomMaterialTextView_view_radius, 0f)
        customSolidColor = arr.getColor(R.styleable.CustomMaterialTextView_solid_color, 0)
        // All four values are already copied into fields, so the TypedArray can be recycled right
        // after. Missing attributes give 0: no stroke, square corners and a transparent fill.
        updateDrawable()
        arr.recycle()
    }

    private fun updateDrawable() {
        gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        updateSolidColor()
        updateStroke()
        updateRadius()
        // The fully configured drawable becomes the background, and later setters change this same
        // instance.
        background = gradientDrawable
    }

    private fun updateRadius() {
        gradientDrawable.cornerRadius = customRadius
    }

    private fun updateStroke() {
        gradientDrawable.setStroke(customStrokeWith, getStrokeColorStateList())
    }

    private fun updateSolidColor() {
        gradientDrawable.setColor(getSolidColorStateList())
    }

    /**
     * Every state maps to the same colour, so pressed, disabled or selected look the same. The
     * wildcard comes last because ColorStateList takes the first matching state set.
     */
    private fun getSolidColorStateList(): ColorStateList {
        val states = arrayListOf<IntArray>()
        val colors = arrayListOf<Int>()
        states.add(intArrayOf(android.R.attr.state_pressed))
        colors.add(customSolidColor)
        states.add(intArrayOf(-android.R.attr.state_enabled))
        colors.add(customSolidColor)
        states.add(intArrayOf(android.R.attr.state_selected))
        colors.add(customSolidColor)
        states.add(StateSet.WILD_CARD)
        colors.add(customSolidColor)
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }

    /**
     * This mirrors the solid list, with one stroke colour for all states and the wildcard as the
     * final catch-all.
     */
    private fun getStrokeColorStateList(): ColorStateList {
        val states = arrayListOf<IntArray>()
        val colors = arrayListOf<Int>()
        states.add(intArrayOf(android.R.attr.state_pressed))
        colors.add(customStrokeColor)
        states.add(intArrayOf(-android.R.attr.state_enabled))
        colors.add(customStrokeColor)
        states.add(intArrayOf(android.R.attr.state_selected))
        colors.add(customStrokeColor)
        states.add(StateSet.WILD_CARD)
        colors.add(customStrokeColor)
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}
