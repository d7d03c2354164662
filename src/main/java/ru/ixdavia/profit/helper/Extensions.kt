/*
 * Android extension helpers: typed reads, writes and removals of settings through UserData under
 * the store name SharedKeys.SharedName.key, plus EditText text and phone-mask setup, date
 * formatting and rounding a float to a step.
 */
package ru.ixdavia.profit.helper

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.widget.EditText

import com.redmadrobot.inputmask.MaskedTextChangedListener

import developer.android.source.UserData
import developer.android.source.extensions.emptyString

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import ru.ixdavia.profit.conventions.enums.SharedKeys

/**
 * The branch is picked by sharedKey.type, not by T, and the result is cast to T; a null String
 * read becomes emptyString(), as does any unsupported type.
 */
inline fun <reified T> Context.shared(sharedKey: SharedKeys) = when (sharedKey.type) {
    Boolean::class.java -> UserData.getBoolByKey(
        this,
        SharedKeys.SharedName.key,
        sharedKey.key
    )
    Int::class.java -> UserData.getIntByKey(
        this,
        SharedKeys.SharedName.key,
        sharedKey.key
    )
    Float::class.java -> UserData.getFloatByKey(
        this,
        SharedKeys.SharedName.key,
        sharedKey.key
    )
    Long::class.java -> UserData.getLongByKey(
        this,
        SharedKeys.SharedName.key,
        sharedKey.key
    )
    String::class.java -> UserData.getStringByKey(
        this,
        SharedKeys.SharedName.key,
        sharedKey.key
    ) ?: emptyString()
    else -> emptyString()
} as T

fun Context.saveShared(sharedKey: SharedKeys, value: Any?) {
    // A null value removes the key instead of storing it, then returns early.
    value ?: run {
        removeShared(sharedKey); return
    }
    UserData
        .setValueByKey(this, SharedKeys.SharedName.key, sharedKey.key, value)
}

fun Context.removeShared(sharedKey: SharedKeys) {
    UserData
        .removeByKey(this, SharedKeys.SharedName.key, sharedKey.key)
}

fun EditText.setStringText(text: String?) {
    setText(Editable.Factory.getInstance().newEditable(text))
}

fun EditText.addMaskPhone() {
    val listener = MaskedTextChangedListener("+{7} ([000]) [000]-[00]-[00]", true, this, null, null)
    addTextChangedListener(listener)
    // The placeholder shows the mask format as the hint; the key listener limits typing to digits
    // and mask characters, and the cursor is moved to the end.
    hint = listener.placeholder()
    keyListener = DigitsKeyListener.getInstance("1234567890+-() ")
    setSelection(text.length)
}

fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
    val formatter = SimpleDateFormat(format, locale)
    return formatter.format(this)
}

fun Float?.roundToNearest(nearest: Int): String {
    val wrappedThis = this ?: 0f
    // Null counts as 0; for example 17.4 with nearest 5 gives 3.48, rounded to 3, so the result is
    // "15".
    val result = ((wrappedThis / nearest).roundToInt()) * nearest
    return result.toString()
}
