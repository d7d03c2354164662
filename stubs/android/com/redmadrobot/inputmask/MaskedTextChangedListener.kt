// Replacement for the input-mask library's text listener, written for this project: it formats what
// is typed into a field by a mask such as "+{7} ([000]) [000]-[00]-[00]".
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * In [format], each character in [] is a digit slot, a character in {} is fixed and part of the
 * value, and any other character is fixed. Added to [field] as a text watcher, it rewrites the text
 * after each change: typed digits fill the slots in order and the fixed characters stand between
 * them; with [autocomplete], the fixed characters that follow the last digit are added while
 * typing, while deleting they are dropped. An emptied field stays empty. [listener] gets the
 * field's changes, and [valueListener] the value: the digits and the {} characters.
 */
class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ((String) -> Unit)?
) : TextWatcher {
    /** The mask, one item per character: null for a digit slot, else the fixed character. */
    private val mask = mutableListOf<Char?>()
    private val inValue = mutableListOf<Boolean>()
    private var deleting = false
    private var caret = 0
    private var formatting = false

    init {
        var slots = false
        var valueChars = false
        for (char in format) {
            when (char) {
                '[' -> slots = true
                ']' -> slots = false
                '{' -> valueChars = true
                '}' -> valueChars = false
                else -> {
                    // Every character in [] becomes a digit slot here, but the input-mask library
                    // reads them by kind: 0 and 9 for digits, A and a for letters, _ and - for
                    // either.
                    mask.add(if (slots) null else char)
                    inValue.add(slots || valueChars)
                }
            }
        }
    }

    /** The mask with each digit slot shown as 0, e.g. "+7 (000) 000-00-00". */
    fun placeholder(): String = mask.joinToString("") { (it ?: '0').toString() }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!formatting) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (formatting) return
        deleting = count < before
        caret = start + count
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val input = s.toString()
        val text = StringBuilder()
        val value = StringBuilder()
        var i = 0
        var textCaret = -1
        var lastDigitEnd = 0
        if (input.isNotEmpty()) {
            for ((k, fixed) in mask.withIndex()) {
                if (textCaret < 0 && i >= caret) textCaret = text.length
                if (fixed == null) {
                    while (i < input.length && input[i] !in '0'..'9') i++
                    if (i == input.length) break
                    text.append(input[i++])
                    lastDigitEnd = text.length
                } else {
                    if (i < input.length && input[i] == fixed) i++
                    text.append(fixed)
                }
                if (inValue[k]) value.append(text.last())
            }
        }
        if (deleting || !autocomplete) text.setLength(lastDigitEnd)
        if (text.toString() != input) {
            formatting = true
            s.replace(0, s.length, text)
            formatting = false
        }
        Selection.setSelection(s, if (textCaret < 0 || caret >= input.length) s.length else minOf(textCaret, s.length))
        listener?.afterTextChanged(s)
        valueListener?.invoke(value.toString())
    }
}
