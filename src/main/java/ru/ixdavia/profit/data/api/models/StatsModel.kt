package ru.ixdavia.profit.data.api.models

/**
 * One side of a comparison: the driver's name and the grade and progress per metric; property
 * names are the JSON keys.
 */
data class StatsModel(
    val first_name: String? = null,
    val middle_name: String? = null,
    val last_name: String? = null,
    val economy_grade: String? = null,
    val economy_progress: String? = null,
    val percent_count_brake_grade: String? = null,
    val percent_count_brake_progress: String? = null,
    val percent_speedroute_grade: String? = null,
    val percent_speedroute_progress: String? = null,
    val percent_mh_park_grade: String? = null,
    val percent_mh_park_progress: String? = null,
    val percent_cruise_grade: String? = null,
    val percent_cruise_progress: String? = null,
    val percent_engine_grade: String? = null,
    val percent_engine_progress: String? = null,
    val percent_predvidinie_grade: String? = null,
    val percent_predvidinie_progress: String? = null,
    val percent_nakat_grade: String? = null,
    val percent_nakat_progress: String? = null,
)
