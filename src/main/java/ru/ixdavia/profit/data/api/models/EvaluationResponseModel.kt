/*
 * Holds evaluation statistics whose JSON keys match the property names, since none are renamed.
 * Percentages, totals and averages stay strings, while day, week, month and year are ints.
 */
package ru.ixdavia.profit.data.api.models

data class EvaluationResponseModel(
        val percent_cruise: String? = null, // круиз контроль
        val year: Int = 0,
        val percent_speedroute: String? = null,
        val day: Int = 0,
        val percentprobok: String? = null, // пробки
        val economy: String? = null,   // экономия
        val percent_count_brake: String? = null, // % торможения
        val total_can_distance: String? = null,
        val month: Int = 0,
        val total_expense_100: String? = null, // расход на 100 км
        val percent_mh_park: String? = null,
        val percent_nakat: String? = null, // % наката
        val week: Int = 0,
        val percent_engine: String? = null,
        val altitudeupvol: String? = null,
        val altitudednvol: String? = null,
        val avercargo: String? = null, // средняя загрузка
        val grade_count: GradeCountModel? = null,
        val percent_predvidinie: String? = null, // Предвидинье
        ) {
}
