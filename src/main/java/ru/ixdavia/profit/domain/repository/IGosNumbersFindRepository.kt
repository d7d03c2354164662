/*
 * Suspend search of GosNumbersResponseModel records by a number string, wrapped in a Result
 * holding a list.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel

interface IGosNumbersFindRepository {
    suspend fun getNumbers(number: String): Result<String, List<GosNumbersResponseModel>>
}
