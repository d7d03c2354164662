/*
 * Contract that CustomStatsElement implements: set one grade, show counts per class, and clear the
 * circles.
 */
package ru.ixdavia.profit.presentation.custom

import ru.ixdavia.profit.data.api.models.GradeCountModel

interface ICustomStatsElement {
    fun onSetEvaluation(evaluation: String)
    fun onShowEstimateByDays(gradeCountModel: GradeCountModel)
    fun onClearAllCircles()
}
