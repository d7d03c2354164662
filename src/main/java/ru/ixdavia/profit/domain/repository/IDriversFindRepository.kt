/*
 * Suspend lookup of drivers by an FIO string, returning a Result with a FullUserResponseModel
 * list.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.FullUserResponseModel

interface IDriversFindRepository {
    suspend fun getDrivers(fioString: String): Result<String, List<FullUserResponseModel>>
}
