/*
 * Checks FileHelper's grade logic. convertDataToLetter maps a score string to a letter with a
 * sign, compareEvaluation splits a grade into letter, sign and arrow icon, and compareRating pairs
 * a place title with an icon. It also checks that every grade produced for scores 0..100 has a row
 * in Constants.positionData, in rising order.
 */
package ru.ixdavia.profit.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants

class FileHelperTest {

    @Test
    fun scoresBecomeGradesThatTheChartCanPlace() {
        // The cases give these bands: below 6 is E-, 16 starts D-, 37 C-, 64 B-, 89 A-, and 95 up
        // to 100 is A+; null or empty gives "-", and out-of-range scores such as 101 or -3 fall to
        // E-.
        mapOf(
            null to "-", "" to "-", "0" to "E-", "5.9" to "E-", "6" to "E", "15.99" to "E+", "16" to "D-",
            "36" to "D+", "37" to "C-", "63" to "C+", "64" to "B-", "84.9" to "B+", "89" to "A-", "94" to "A",
            "95" to "A+", "100" to "A+", "101" to "E-", "-3" to "E-"
        ).forEach { (score, grade) -> assertEquals("score $score", grade, FileHelper.convertDataToLetter(score)) }

        // Every grade the conversion gives has a chart row, and better grades sit higher.
        val rows = (0..100).map { Constants.positionData[FileHelper.convertDataToLetter(it.toString())] }
        rows.forEach { assertNotNull(it) }
        // Sorting must not change the list, so the row never goes down as the score rises.
        assertEquals(rows.map { it!! }.sorted(), rows)
        assertNotNull(Constants.positionData[FileHelper.convertDataToLetter(null)])
    }

    @Test
    fun gradesSplitIntoLetterSignAndProgressIcon() {
        val shown = mutableListOf<Triple<String, String, Int>>()
        // "B+" splits into letter and sign, and "up" gives the up icon; "C" has no sign, and
        // "going down" gives the down icon.
        FileHelper.compareEvaluation("B+", "up") { letter, sign, icon -> shown += Triple(letter, sign, icon) }
        FileHelper.compareEvaluation("C", "going down") { letter, sign, icon -> shown += Triple(letter, sign, icon) }
        // A dash or null grade gives "-", no sign and icon 0, whatever the direction.
        FileHelper.compareEvaluation("-", "up") { letter, sign, icon -> shown += Triple(letter, sign, icon) }
        FileHelper.compareEvaluation(null, null) { letter, sign, icon -> shown += Triple(letter, sign, icon) }
        assertEquals(
            listOf(
                Triple("B", "+", R.drawable.ic_polygon_up),
                Triple("C", "", R.drawable.ic_polygon_down),
                Triple("-", "", 0),
                Triple("-", "", 0)
            ), shown
        )

        val places = mutableListOf<Pair<String, Int>>()
        // "up-down" gets the up icon; a null place becomes "-", and "down" gets the down icon.
        FileHelper.compareRating("3 место", "up-down") { title, icon -> places += title to icon }
        FileHelper.compareRating(null, "down") { title, icon -> places += title to icon }
        assertEquals(listOf("3 место" to R.drawable.ic_polygon_up, "-" to R.drawable.ic_polygon_down), places)
    }
}
