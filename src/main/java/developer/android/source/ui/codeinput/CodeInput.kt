package developer.android.source.ui.codeinput

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Entry field for a code of codeLength characters. The listener hears of the code once it is
 * complete, and of the keyboard's action key.
 */
class CodeInput : AppCompatEditText {

    /**
     * The length filter caps input at this many characters, so pasted longer text is cut off.
     */
    private val codeLength = 4
    private var codeReadyListener: ICodeReady? = null
    /**
     * The text colors from the layout or style, restored by clearError.
     */
    private val normalTextColors: ColorStateList = textColors

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        // Assigning filters replaces any set from XML, such as android:maxLength.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires every time the text reaches full length, including when setText fills it
                // and after an edit that keeps the length at four.
                if (s != null && s.length == codeLength) codeReadyListener?.onCodeReady(s.toString())
            }
        })
        // Any editor action key reports the code, not only Done.
        setOnEditorActionListener { _, _, _ ->
            codeReadyListener?.onEnterEvent(getCode())
            // Returning false leaves the action unconsumed, so the default handling still runs.
            false
        }
    }

    fun setCodeReadyListener(listener: ICodeReady?) {
        codeReadyListener = listener
    }

    fun getCode(): String = text?.toString() ?: ""

    /**
     * Paints the code in the given color resource until clearError.
     */
    fun setError(@ColorRes colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun clearError() {
        setTextColor(normalTextColors)
    }

    fun clearCode() {
        setText("")
    }
}
