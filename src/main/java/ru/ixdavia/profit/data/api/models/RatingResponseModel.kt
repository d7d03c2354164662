/*
 * Groups optional driver, column, park and company models, matched by property name.
 */
package ru.ixdavia.profit.data.api.models

data class RatingResponseModel(
    val driver: DriverModel? = null,
    val column: ColumnModel? = null,
    val park: ParkModel? = null,
    val company: CompanyModel? = null
)
