package ru.ixdavia.profit.conventions.enums

/**
 * Grouping of the evaluation list; value is the API's type query.
 */
enum class EvaluationParams(val value: String) {
    /**
     * value is what the API receives; renaming an entry leaves it unchanged.
     */
    Day("day"),
    Week("week"),
    Month("month")
}
