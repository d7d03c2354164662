/*
 * A compound input field that inflates a card holding an edit text and a separate floating hint
 * label, and serves callers through IEditText. Focus changes go through onFocusChange into
 * changeBorderAndBackground, which swaps the inline hint for the floating label and switches the
 * card between active and inactive colours before the focus delegate is told. Edits reach the
 * ITextChange delegate trimmed, but only while the inner field has focus. onShowError and
 * beforeTextChanged share stateBackground: the first saves the card's original background and
 * paints a warning, and the second puts the saved one back on the next edit.
 */
package ru.ixdavia.profit.presentation.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.CustomInputTextBinding
import ru.ixdavia.profit.helper.setStringText

@SuppressLint("SetTextI18n")
class CustomEditText : LinearLayout, View.OnFocusChangeListener, TextWatcher, IEditText {
    /**
     * Null until init runs, and it stays null in the layout editor, where init is skipped, so
     * every access goes through safe calls.
     */
    var binding: CustomInputTextBinding? = null
    var delegate: ITextChange? = null
    var focusDelegate: IFocusChange? = null
    private var stateBackground: Drawable? = null

    constructor(context: Context) : super(context) {
        // In edit mode nothing is inflated, so the preview shows an empty layout.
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
            // parseAttributes must follow init because it writes into the binding's views; run
            // before init, every write would land on null and do nothing.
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
        // attachToRoot is true, so the layout is added as a child of this LinearLayout and the
        // returned view is this view itself; inputRoot is looked up inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_input_text, this, true)
        binding = CustomInputTextBinding.bind(view.findViewById(R.id.inputRoot))
        binding?.etText?.setOnFocusChangeListener(this)
        binding?.etText?.addTextChangedListener(this)
    }

    override fun onFocusChange(p0: View?, hasFocus: Boolean) {
        changeBorderAndBackground(hasFocus)
        if (focusDelegate != null) {
            focusDelegate?.onFocus(hasFocus)
        }
    }

    private fun changeBorderAndBackground(isFocused: Boolean) {
        if (isFocused) {
            val text = binding?.etText?.text
            // Focus on an empty field moves the hint to the floating label and blanks the inline
            // hint, so the hint is not shown twice.
            if (text.toString().isEmpty()) {
                binding?.outHint?.visibility = VISIBLE
                binding?.etText?.hint = ""
            }
            binding?.root?.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.active_view)
            )
            return
        } else {
            val text = binding?.etText?.text
            // Leaving the field empty puts the hint back inline and marks the card inactive;
            // leaving it filled keeps the card active.
            if (text.isNullOrEmpty()) {
                // Restore the inline hint without the trailing "*" of the floating hint
                binding?.etText?.hint = binding?.outHint?.text.toString().dropLast(1)
                binding?.outHint?.visibility = GONE
                binding?.root?.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.inactive_view)
                )
            } else {
                binding?.root?.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.active_view)
                )
            }
            return
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Once onShowError has saved a background, any edit restores it and so clears the warning;
        // stateBackground is never reset, so later edits reapply the same saved drawable.
        stateBackground?.let {
            binding?.root?.setBackground(stateBackground)
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // Text set from code while the field is unfocused is not reported; reported text is
        // trimmed, so "  abc " arrives as "abc".
        if (binding?.etText?.isFocused!!) {
            delegate?.onTextChange(p0?.toString()?.trim())
        }
    }

    private fun parseAttributes(context: Context, attributeSet: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditText)
        val hint = styledAttributes.getString(R.styleable.CustomEditText_hint)
        val text = styledAttributes.getString(R.styleable.CustomEditText_text)
        // Without an inputType attribute the field is plain text starting sentences in capitals.
        binding?.etText?.inputType = styledAttributes.getInt(R.styleable.CustomEditText_android_inputType, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // With no maxLength attribute the limit is Integer.MAX_VALUE, in effect unbounded; this
        // array replaces any filters the layout gave the field.
        binding?.etText?.filters = arrayOf(InputFilter.LengthFilter(styledAttributes.getInt(R.styleable.CustomEditText_android_maxLength, Integer.MAX_VALUE)))
        if (!hint.isNullOrEmpty()) {
            // Hint "Name" gives floating label "Name*" and inline hint "Name"; on focus loss,
            // dropLast(1) turns "Name*" back into "Name".
            binding?.outHint?.text = "$hint*"
            binding?.etText?.hint = hint
        }
        if (!text.isNullOrEmpty()) {
            // Preset text makes the field non-empty, so the floating label is shown at once.
            binding?.outHint?.visibility = VISIBLE
            binding?.etText?.setStringText(text)
        }
        binding?.etText?.isEnabled = styledAttributes.getBoolean(R.styleable.CustomEditText_android_enabled, true)
        // Called after the last read; the typed array must not be used after this.
        styledAttributes.recycle()
    }

    override fun onShowError() {
        // Only the first call saves the background, so a second call does not save the warning
        // drawable in place of the original.
        stateBackground = stateBackground ?: (binding?.root?.background)
        binding?.root?.background =
            ContextCompat.getDrawable(context, R.drawable.warn_background)
    }

    override fun setMaxLength(length: Int) {
        // Replaces the whole filter array, including the limit set from the maxLength attribute.
        binding?.etText?.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * The getter reads the floating label, so it includes the "*": setting "Name" reads back as
     * "Name*".
     */
    override var hint: String?
        get() = binding?.outHint?.text?.toString()
        set(hint) {
        binding?.outHint?.hide()
        // The floating hint carries the new hint with its "*", as the attribute gives it.
        binding?.outHint?.text = hint?.let { "$it*" }
        binding?.etText?.hint = hint
    }

    override var text: String?
        get() = binding?.etText?.text?.toString()
        set(text) {
        // Shows the floating label and blanks the inline hint, giving the same look as a focused,
        // filled field.
        binding?.outHint?.show()
        binding?.etText?.hint = ""
        binding?.etText?.setStringText(text)
    }

    override fun setSelection(position: Int) {
        binding?.etText?.setSelection(position)
    }

    interface ITextChange {
        /**
         * Receives the trimmed text, or null if the edit carried no Editable.
         */
        fun onTextChange(text: String?)
    }

    interface IFocusChange {
        fun onFocus(isFocused: Boolean)
    }
}
