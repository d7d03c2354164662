package ru.ixdavia.profit.conventions.enums

/**
 * Metric of a top rating; value is the API's param and the metric's field stem.
 */
enum class RatingType(val value: String) {
    /**
     * Each value plus "_grade" or "_progress" names a model field, e.g. economy_grade.
     */
    Evaluation("economy"),
    Breaking("percent_count_brake"),
    Speed("percent_speedroute"),
    Idling("percent_mh_park"),
    CruiseControl("percent_cruise"),
    Engine("percent_engine"),
    Vision("percent_predvidinie"),
    Rolling("percent_nakat")
}
