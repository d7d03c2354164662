package ru.ixdavia.profit.data.api.models

/**
 * The column's grade, progress, place and place progress per metric, and its number of drivers;
 * property names are the JSON keys.
 */
data class ColumnModel(
    val economy_grade: String? = null,
    val economy_progress: String? = null,
    val economy_rating: Int? = null,
    val economy_rating_progress: String? = null,
    val percent_count_brake_grade: String? = null,
    val percent_count_brake_progress: String? = null,
    val percent_count_brake_rating: Int? = null,
    val percent_count_brake_rating_progress: String? = null,
    val percent_speedroute_grade: String? = null,
    val percent_speedroute_progress: String? = null,
    val percent_speedroute_rating: Int? = null,
    val percent_speedroute_rating_progress: String? = null,
    val percent_mh_park_grade: String? = null,
    val percent_mh_park_progress: String? = null,
    val percent_mh_park_rating: Int? = null,
    val percent_mh_park_rating_progress: String? = null,
    val percent_cruise_grade: String? = null,
    val percent_cruise_progress: String? = null,
    val percent_cruise_rating: Int? = null,
    val percent_cruise_rating_progress: String? = null,
    val percent_engine_grade: String? = null,
    val percent_engine_progress: String? = null,
    val percent_engine_rating: Int? = null,
    val percent_engine_rating_progress: String? = null,
    val percent_predvidinie_grade: String? = null,
    val percent_predvidinie_progress: String? = null,
    val percent_predvidinie_rating: Int? = null,
    val percent_predvidinie_rating_progress: String? = null,
    val percent_nakat_grade: String? = null,
    val percent_nakat_progress: String? = null,
    val percent_nakat_rating: Int? = null,
    val percent_nakat_rating_progress: String? = null,
    val cards_count: Int? = null,
)
