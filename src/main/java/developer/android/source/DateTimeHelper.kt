/*
 * Converts between Dates, Unix-second timestamps and ISO-8601 strings, compares dates, and opens
 * platform pickers that pass the chosen Date to a callback. The object keeps no state: each call
 * builds its own Calendar or SimpleDateFormat. Timestamps are whole seconds, widened to Long
 * before being scaled to milliseconds. The day checks use the device's default zone, but
 * timestampToString formats in UTC.
 */
package developer.android.source

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Build
import developer.android.source.extensions.toDate
import developer.android.source.extensions.toFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.Pair

object DateTimeHelper {

    fun showDatePicker(date: Date?, context: Context, newDate: (Date)->Unit) {
        // With a null date the picker starts at now. Calendar.set replaces only the year, month
        // and day, so the returned Date keeps the starting time of day. Months are zero-based in
        // both Calendar and the dialog.
        val c = Calendar.getInstance()
        date?.let {
            c.time = date
        }
        val datePicker = DatePickerDialog(context,
            { _, year, monthOfYear, dayOfMonth ->
                c.set(year, monthOfYear, dayOfMonth)
                newDate(c.time)
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        datePicker.show()
    }

    fun showTimePicker(date: Date?, context: Context, newDate: (Date)->Unit) {
        val c = Calendar.getInstance()
        date?.let {
            c.time = date
        }
        // The picker opens in 24-hour mode and changes only the hour and minute, so the date,
        // seconds and milliseconds of the starting value carry into the result.
        val timePicker = TimePickerDialog(context,
            { _, hourOfDay, minute ->
                c.set(Calendar.HOUR_OF_DAY, hourOfDay)
                c.set(Calendar.MINUTE, minute)
                newDate(c.time)
            }, c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE), true)
        timePicker.show()
    }

    /** first or null of possible two optional dates */
    fun leastDate(a: Date?, b: Date?): Date? = if(a==null && b==null) {
        null
    } else if(a == null) {
        b
    } else if(b == null) {
        a
    } else if(a.before(b)) {
        a
    } else {
        b
    }

    /**
     * Nulls are dropped before any comparison, so leastDate(null, d, null) reduces to leastDate(d,
     * null) and returns d; three nulls give null.
     */
    fun leastDate(a: Date?, b: Date?, c: Date?): Date? = when {
        a == null -> leastDate(b, c)
        b == null -> leastDate(a, c)
        c == null -> leastDate(a, b)
        else -> leastDate(leastDate(a, b), c)
    }

    // ISODate as String
    fun leastISODate(aIso: String?, bIso: String?): String? {
        // A null or unparsable string counts as missing. The original string is returned rather
        // than the parsed Date, so its text, zone and fractions are kept. If both are missing, the
        // result is bIso.
        val a = aIso?.toDate()
        val b = bIso?.toDate()
        return when {
            a == null -> bIso
            b == null -> aIso
            a.before(b) -> aIso
            else -> bIso
        }
    }

    fun getCurrentUnixTime(): Int {
        return (System.currentTimeMillis() / 1000).toInt()
    }
    fun timestampToString(pTimestamp: Int, pDateFormat: String?): String? {
        // Zero counts as no timestamp. Output is in UTC, so 86400 is always 1970-01-02 whatever
        // the device zone; the default locale affects only names.
        if (pTimestamp == 0 || pDateFormat == null || pDateFormat.isEmpty()) return null
        val sdf = SimpleDateFormat(pDateFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Multiplying in Long keeps values above 2,147,483 seconds from overflowing Int.
        val inMiliseconds = pTimestamp.toLong() * 1000
        val date = Date(inMiliseconds)
        return sdf.format(date)
    }
    fun timestampToDate(pTimestamp: Int): Date? {
        if (pTimestamp == 0) return null
        return Date(pTimestamp.toLong() * 1000)
    }
    fun isToday(pTimestamp: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pTimestamp.toLong() * 1000
        val now = Calendar.getInstance()
        // The comparison uses the device's default zone, so a timestamp can be today here but not
        // in UTC.
        return calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    }

    fun isToday(pDate: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        val now = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    }

    fun isYesterday(pTimestamp: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pTimestamp.toLong() * 1000
        val yesterday = Calendar.getInstance()
        // Subtracting a day crosses month and year bounds, so on January 1 this matches December
        // 31 of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
    }

    fun isYesterday(pDate: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
    }


    fun timestampToISO(pTimpestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pTimpestamp
        // The date is formatted in the default zone and locale, and zzz writes a general time-zone
        // name.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz")
        return fmt.format(calendar.time)
    }

    fun stringToDate(date: String): Date? {
        // Group 1 is the optional fraction-plus-offset tail, and group 2 is the fraction alone:
        // 2020-05-01T10:00:00.123+01:00 gives .123+01:00 and .123. find() may also match inside a
        // longer string.
        val regex =
            "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}((\\.\\d{1,7})?[+-]\\d{2}[:]?\\d{2})?"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(date)
        try {
            if (matcher.find()) {
                val zone: String? = matcher.group(1)
                val fractions: String? = matcher.group(2)

                var isoString: String = date

                // Without an offset, the text is read in the device's default zone.
                if (zone == null) {
                    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(isoString)
                }
                // strip fractions of second
                fractions?.let {
                    isoString = isoString.replace(it, "")
                }
                // Pattern letter X is used only from API 24; older versions fall back to zzz,
                // which reads RFC 822 offsets.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (zone.contains(":".toRegex())) {
                        // zone with colon, e.g. +01:00
                        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(isoString)
                    }
                    // zone without colon, e.g. +0130: "XX" reads its minutes too
                    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXX").parse(isoString)
                }

                // older versions only parse zones without colon
                if (zone.contains(":".toRegex())) {
                    // For example, ...T10:00:00+01:00 becomes ...T10:00:00+0100.
                    isoString = isoString.replace(zone, zone.replace(":", ""))
                }

                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz").parse(isoString)
            }
        } catch (e: ParseException) {
            // A parse failure is logged and ends in null, the same as text the regex does not
            // match.
            Logging.log("stringToDate", e.message)
        }
        return null
    }
    fun getIsoTimezone(date: String): TimeZone? {
        val regex = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}((\\.\\d{1,7})?[+-]\\d{2}[:]?\\d{2})?"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(date)
        if (matcher.find()) {
            val zone: String? = matcher.group(1)
            val fractions: String? = matcher.group(2)
            zone?.let {
                var zoneString = it
                // strip fractions of second
                if (!fractions.isNullOrEmpty()) {
                    zoneString = zoneString.replace(fractions, "")
                }
                // Stripping the fraction leaves only the offset, so .123+01:00 gives GMT+01:00. A
                // string without an offset yields null.
                return TimeZone.getTimeZone("GMT$zoneString")
            }
        }
        return null
    }

    fun dateWithZoneToString(dateZone: Pair<Date?, TimeZone?>, label: String?, format: String): String {
        val text = StringBuilder()
        if (!label.isNullOrEmpty()) {
            text.append(label).append(" ")
        }
        // toFormat receives the zone too, so the time is rendered in it. The result is label,
        // space, date, then the zone's display name in parentheses; the label and zone parts are
        // skipped when empty or null.
        text.append(dateZone.first.toFormat(format, dateZone.second))
        dateZone.second?.let {
            text.append(" (${it.displayName})")
        }
        return text.toString()
    }
}
