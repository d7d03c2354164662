package ru.ixdavia.profit.data.api.models

/**
 * The driver's grade ("A+".."E-"), its progress ("up"/"down") and last month's grade per
 * metric; property names are the JSON keys.
 */
data class DriverModel(
    val economy_grade: String? = null,
    val economy_progress: String? = null,
    val economy_grade_prev: String? = null,
    val percent_count_brake_grade: String? = null,
    val percent_count_brake_progress: String? = null,
    val percent_count_brake_grade_prev: String? = null,
    val percent_speedroute_grade: String? = null,
    val percent_speedroute_progress: String? = null,
    val percent_speedroute_grade_prev: String? = null,
    val percent_mh_park_grade: String? = null,
    val percent_mh_park_progress: String? = null,
    val percent_mh_park_grade_prev: String? = null,
    val percent_cruise_grade: String? = null,
    val percent_cruise_progress: String? = null,
    val percent_cruise_grade_prev: String? = null,
    val percent_engine_grade: String? = null,
    val percent_engine_progress: String? = null,
    val percent_engine_grade_prev: String? = null,
    val percent_predvidinie_grade: String? = null,
    val percent_predvidinie_progress: String? = null,
    val percent_predvidinie_grade_prev: String? = null,
    val percent_nakat_grade: String? = null,
    val percent_nakat_progress: String? = null,
    val percent_nakat_grade_prev: String? = null,
)
