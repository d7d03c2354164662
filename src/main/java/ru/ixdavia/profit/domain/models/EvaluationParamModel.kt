/*
 * A type string and a page number, with the page size defaulting to 30.
 */
package ru.ixdavia.profit.domain.models

data class EvaluationParamModel(
    val typeString:String,
    val page:Int,
    val perPage: Int = 30
)
