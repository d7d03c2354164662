/*
 * Every method reaches the file by name through shared, so the file is the only state between
 * calls. Each write uses its own editor and apply, so a get right after a set already sees the new
 * value.
 */
package developer.android.source

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed access to a named private SharedPreferences file. A missing key reads as false, 0 or null.
 */
object UserData {

    private fun shared(context: Context, sharedName: String): SharedPreferences =
        context.getSharedPreferences(sharedName, Context.MODE_PRIVATE)

    /**
     * Reading a key written under another type, e.g. an Int through this getter, throws
     * ClassCastException rather than returning false.
     */
    fun getBoolByKey(context: Context, sharedName: String, key: String): Boolean =
        shared(context, sharedName).getBoolean(key, false)

    fun getIntByKey(context: Context, sharedName: String, key: String): Int =
        shared(context, sharedName).getInt(key, 0)

    fun getFloatByKey(context: Context, sharedName: String, key: String): Float =
        shared(context, sharedName).getFloat(key, 0f)

    fun getLongByKey(context: Context, sharedName: String, key: String): Long =
        shared(context, sharedName).getLong(key, 0L)

    fun getStringByKey(context: Context, sharedName: String, key: String): String? =
        shared(context, sharedName).getString(key, null)

    /**
     * Values other than Boolean, Int, Float and Long are stored as their toString() text.
     */
    fun setValueByKey(context: Context, sharedName: String, key: String, value: Any) {
        val editor = shared(context, sharedName).edit()
        // Matching by runtime type means a Double such as 2.5 is stored as the text "2.5",
        // readable only through getStringByKey.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun removeByKey(context: Context, sharedName: String, key: String) {
        // An absent key leaves the file as it was.
        shared(context, sharedName).edit().remove(key).apply()
    }
}
