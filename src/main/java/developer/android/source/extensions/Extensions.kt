package developer.android.source.extensions

import android.app.Activity
import android.content.Intent
import android.view.View
import developer.android.source.DateTimeHelper
import developer.android.source.SDKConstants
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun emptyString(): String = ""

/**
 * Parses an ISO-8601 string; null when it cannot be parsed.
 */
fun String.toDate(): Date? = DateTimeHelper.stringToDate(this)

/**
 * A null date gives an empty string. Without a zone the device's default zone is used.
 */
fun Date?.toFormat(format: String, timeZone: TimeZone? = null): String {
    if (this == null) return emptyString()
    // A new formatter per call, since SimpleDateFormat is not thread-safe; the default locale
    // shapes month and day names.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    timeZone?.let { sdf.timeZone = it }
    return sdf.format(this)
}

/**
 * No zone is set, so the device's default zone applies.
 */
fun Date.toIso(): String = SimpleDateFormat(SDKConstants.ISO).format(this)

/**
 * Rounds half up to the given number of decimal places, e.g. 2.25 to 2.3 with places 1.
 */
fun Double.toRound(places: Int): Double =
    BigDecimal.valueOf(this).setScale(places, RoundingMode.HALF_UP).toDouble()

/**
 * Overwrites the file with the whole stream and closes both.
 */
fun File.copyInputStreamToFile(inputStream: InputStream) {
    // Both streams close even if copying fails; outputStream truncates the file before writing.
    inputStream.use { input ->
        outputStream().use { output -> input.copyTo(output) }
    }
}

/**
 * Checks a file extension, without the dot, case-insensitively.
 */
fun String.isImage(): Boolean =
    lowercase(Locale.ROOT) in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the view's space in layout, while invisible keeps it.
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The activity is started by class only, with no extras or flags.
 */
fun Activity.showActivity(activity: Class<*>, isFinish: Boolean = false, isOverridePendingTransition: Boolean = false) {
    startActivity(Intent(this, activity))
    if (isFinish) finish()
    // Passing 0, 0 after startActivity/finish suppresses the transition animation.
    if (isOverridePendingTransition) overridePendingTransition(0, 0)
}
