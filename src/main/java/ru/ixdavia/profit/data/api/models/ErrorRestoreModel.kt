/*
 * Carries an error message and optional lists of messages grouped under string keys.
 */
package ru.ixdavia.profit.data.api.models

data class ErrorRestoreModel (
    val message: String,
    val errors: Map<String, List<String>>? = null
)
