/*
 * Checks that each DateType period starts on the first of a month and ends on the first day after
 * it, both written as midnight in the yyyy-MM-dd 00:00:00 form.
 */
package ru.ixdavia.profit.conventions.enums

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTypeTest {

    @Test
    fun periodsRunFromTheFirstOfAMonthToTheFirstAfterThem() {
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00")
        // The expected bounds are built from the first day of the current month; e.g.
        // LastThreeMonth runs from three months before that day up to it.
        val month = LocalDate.now().withDayOfMonth(1)
        mapOf(
            DateType.CurrentMonth to (month to month.plusMonths(1)),
            DateType.LastMonth to (month.minusMonths(1) to month),
            DateType.LastThreeMonth to (month.minusMonths(3) to month),
            DateType.LastHalfYear to (month.minusMonths(6) to month),
            DateType.LastYear to (month.minusMonths(12) to month)
        ).forEach { (type, period) ->
            assertEquals(type.name, period.first.format(format), type.startDate)
            // The type name is the assertion message, so a failure names the period.
            assertEquals(type.name, period.second.format(format), type.endDate)
        }
    }
}
