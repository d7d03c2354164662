/*
 * Each period holds two FileHelper functions rather than strings, so its bounds track the clock
 * instead of being fixed when the enum loads.
 */
package ru.ixdavia.profit.conventions.enums

import ru.ixdavia.profit.helper.FileHelper

/**
 * Report periods; start and end ("yyyy-MM-dd HH:mm:ss", end exclusive) are computed at each read.
 */
enum class DateType(private val start: () -> String, private val end: () -> String) {
    CurrentMonth(FileHelper::getFirstDayOfCurrentMonth, FileHelper::getLastDayOfCurrentMonth),
    LastMonth(FileHelper::getFirstDayOfLastMonth, FileHelper::getLastDayOfLastMonth),
    LastThreeMonth(FileHelper::getFirstDayOfLastThreeMonth, FileHelper::getLastDayOfLastThreeMonth),
    LastHalfYear(FileHelper::getFirstDayOfHalfYear, FileHelper::getLastDayOfHalfYear),
    LastYear(FileHelper::getFirstDayOfYear, FileHelper::getLastDayOfYear);

    /**
     * Recomputed on every read, so startDate and endDate read across midnight can belong to
     * different days.
     */
    val startDate: String
        get() = start()

    val endDate: String
        get() = end()
}
