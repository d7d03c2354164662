package ru.ixdavia.profit.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.floor

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants.calendar

//////////////////////////////////////////////////////////////////////////////
/// ^ (->) При создании урла для побора данных приложение его в конечном итоге
/// ^ преобразует в url вида [schema]://[host (path)]...
/////////////////////////////////////////////////////////////////////////
object FileHelper {


    /**
     * Строит url для запроса по протоколу
     * @param schema протокол
     * @param hostRes id строкового ресурса с адресом
     */
    fun buildingUrlWithSchema(schema: String, hostRes: Int): String = "$schema://${App.appContext.getString(hostRes)}"

    /**
     * Высчитывает первый день месяца
     * @return дата первого дня текущего месяца
     */
    fun getFirstDayOfCurrentMonth(): String {
        // Every date method writes into the shared Constants.calendar, so that object's state
        // after a call is whatever the last method left in it.
        calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        // Day is set to the last day of the previous month and hour 24 rolls the lenient calendar
        // into the next day, giving midnight on the 1st of the current month. For 15 March: 15
        // Feb, then 28 Feb, then 1 Mar 00:00:00.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает последнный день месяца
     * @return дата последнего дня текущего месяца
     */
    fun getLastDayOfCurrentMonth(): String {
        calendar = Calendar.getInstance()
        // Hour 24 on the current month's last day rolls over to 00:00 on the 1st of the next
        // month. For March the result is 1 Apr 00:00:00, not 31 March.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает первый день прошлого месяца
     * @return дата первого дня месяца
     */
    fun getFirstDayOfLastMonth(): String {
        calendar = Calendar.getInstance()
        // Two months back, then the month-end rollover, gives the 1st of the previous month. For
        // 15 March: end of January, then 1 Feb 00:00.
        calendar.add(Calendar.MONTH, -2)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает последный день прошлого месяца
     * @return дата первого дня месяца
     */
    fun getLastDayOfLastMonth(): String {
        calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает первый день прошлого месяца 3 месяца назад
     * @return дата первого дня месяца
     */
    fun getFirstDayOfLastThreeMonth(): String {
        calendar = Calendar.getInstance()
        // Four months back, then the rollover, gives the 1st of the month three months before the
        // current one. For March: end of November, then 1 Dec 00:00.
        calendar.add(Calendar.MONTH, -4)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает последный день прошлого месяца 3 месяца назад
     * @return дата последнего дня прошлого месяца
     */
    fun getLastDayOfLastThreeMonth(): String {
        calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает первый день прошлого месяца полгода назад
     * @return дата первого дня месяца
     */
    fun getFirstDayOfHalfYear(): String {
        calendar = Calendar.getInstance()
        // Seven months back, then the rollover, gives the 1st of the month six months before the
        // current one. For March: end of August, then 1 Sep 00:00.
        calendar.add(Calendar.MONTH, -7)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает последный день прошлого месяца полгода назад
     * @return дата последнего дня прошлого месяца
     */
    fun getLastDayOfHalfYear(): String {
        calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает первый день прошлого месяца год назад
     * @return дата первого дня месяца
     */
    fun getFirstDayOfYear(): String {
        calendar = Calendar.getInstance()
        // One year and one month back, then the rollover, gives the 1st of the current month a
        // year ago. For March 2024: end of Feb 2023, then 1 Mar 2023 00:00.
        calendar.add(Calendar.YEAR, -1)
        // Adding -1 month clamps the day when it is too large, for example 31 March becomes 28 or
        // 29 Feb. The next line moves the day to the month's end anyway, so the clamp has no
        // effect on the result.
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Высчитывает последный день прошлого месяца год назад
     * @return дата последнего дня прошлого месяца
     */
    fun getLastDayOfYear(): String {
        calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time.toString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Конвертирует оценку вида [0...100] в соответсвующую строку [A+...E-]
     * @param data - число от 0 до 100
     * @return соответсвующую оценку
     */
    fun convertDataToLetter(data: String?): String {
        if (data.isNullOrEmpty())
            return "-"
        // A non-numeric string throws NumberFormatException here. floor truncates toward the lower
        // grade, so 5.9 gives "E-" and 22.5 gives "D-".
        val numberInt = floor(data.toDouble()).toInt()
        when (numberInt) {
            in 0..5 -> return "E-"
            in 6..10 -> return "E"
            in 11..15 -> return "E+"
            in 16..22 -> return "D-"
            in 23..30 -> return "D"
            in 31..36 -> return "D+"
            in 37..45 -> return "C-"
            in 46..54 -> return "C"
            in 55..63 -> return "C+"
            in 64..70 -> return "B-"
            in 71..77 -> return "B"
            in 78..84 -> return "B+"
            in 85..89 -> return "A-"
            in 90..94 -> return "A"
            in 95..100 -> return "A+"
        }
        // Values below 0 or above 100 match no range and fall through to "E-".
        return "E-"
    }

    /**
     * Конвертирует количество секунд в строку вида "N мин N сек"
     * @param seconds - количество секунд
     * @return строку с минутами и секундами
     */
    fun convertSecondsToTime(seconds: Long): String = if (seconds < 60) {
        // Negative input also takes this branch, and Kotlin's % keeps the sign, so -5 prints as
        // "-5 сек".
        val s = seconds % 3600
        val sec = s % 60
        "$sec сек"
    } else {
        // Whole hours are dropped by the modulo. For 3725 seconds: 3725 % 3600 = 125, which prints
        // as "2 мин 5 сек".
        val minute = seconds % 3600
        val min = minute / 60
        val sec = minute % 60
        "$min мин $sec сек"
    }

    /**
     * Разбивает оценку [...A-...E-] на букву и знак
     * И устанавливает иконки отображения
     * @param gradeString - буква (значение)
     * @param iconString - строка с направлением иконки ("up" / "down")
     * @param compare - соотвтствующая лямбда получить значение
     */
    fun compareEvaluation(gradeString: String?, iconString: String?, compare: (String, String, Int) -> Unit) {
        when {
            // "B+" is split into "B" and "+". A single letter such as "C" is passed with an empty
            // sign.
            gradeString != null &&
                    gradeString.length > 1 -> compare(gradeString.first().toString(), gradeString.last().toString(), compareIconFromString(iconString))

            else ->  compare(gradeString ?: "-", "", if (gradeString == "-") 0 else compareIconFromString(iconString))
        }
    }

    /**
     * Передаёт оценку [...A-...E-]
     * И устанавливает иконки отображения
     * @param gradeString - буква (значение)
     * @param iconString - строка с направлением иконки ("up" / "down")
     * @param compare - соотвтствующая лямбда получить значение
     */
    fun compareRating(gradeString: String?, iconString: String?, compare: (String, Int) -> Unit) = compare(gradeString ?: "-", compareIconFromString(iconString))

    /**
     * Определяет иконку по строке с направлением
     * @param iconString - строка с направлением иконки ("up" / "down")
     * @return id ресурса иконки или 0
     */
    private fun compareIconFromString(iconString: String?): Int = when {
        // "up" is checked first, so a string containing both words gives the up icon.
        iconString?.contains("up") == true -> R.drawable.ic_polygon_up
        iconString?.contains("down") == true -> R.drawable.ic_polygon_down
        else -> 0
    }

    /**
     * Форматирует дату в строку вида "dd MMMM yyyy"
     * @param day - день
     * @param month - месяцы
     * @param year - года
     * @return сконструированную строку с датой
     */
    fun convertDayToString(day: Int, month: Int, year: Int): String? {
        calendar = Calendar.getInstance()
        // Calendar months are 0-based, so the 1-based month is shifted down by one. The hour,
        // minutes and seconds stay at the current time.
        calendar.set(year, month - 1, day)
        return getAbbreviatedFromDateTime(calendar, "dd MMMM yyyy")
    }

    /**
     * Сконструировать из переданных значений название месяца с годом
     * @param month - месяц
     * @param year - года
     * @return строку с названием месяца и годом
     */
    fun convertMonthToString(month: Int, year: Int): String = when (month) {
        // Any month outside 1..12 gives an empty string.
        1 -> "Январь $year"
        2 -> "Февраль $year"
        3 -> "Март $year"
        4 -> "Апрель $year"
        5 -> "Май $year"
        6 -> "Июнь $year"
        7 -> "Июль $year"
        8 -> "Август $year"
        9 -> "Сентябрь $year"
        10 -> "Октябрь $year"
        11 -> "Ноябрь $year"
        12 -> "Декабрь $year"
        else -> ""
    }

    /**
     * Возвращает номер дня недели, считая с понедельника (0)
     */
    fun Calendar.compareFirstDayOfWeek(): Int = when (this[Calendar.DAY_OF_WEEK]) {
        Calendar.MONDAY -> 0
        Calendar.TUESDAY -> 1
        Calendar.WEDNESDAY -> 2
        Calendar.THURSDAY -> 3
        Calendar.FRIDAY -> 4
        Calendar.SATURDAY -> 5
        // DAY_OF_WEEK always holds one of these seven values, so the else branch only satisfies
        // when exhaustiveness.
        Calendar.SUNDAY -> 6
        else -> 0
    }

    /**
     * Сконструировать дату в переданном в виде строки формате
     * @param dateTime - дата
     * @param field - формат
     * @return сконструированную строку с датой
     */
    private fun getAbbreviatedFromDateTime(dateTime: Calendar, field: String): String? {
        // The format uses the default locale, so the month names in "dd MMMM yyyy" follow the
        // device language.
        val format = SimpleDateFormat(field)
        return try {
            format.format(dateTime.time)
        } catch (e: Exception) {
            // A formatting failure is logged and reported to the caller as null.
            e.printStackTrace()
            null
        }
    }
}
