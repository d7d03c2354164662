/*
 * Looks up vehicle number matches on the server for a search string and returns them as a list. If
 * reading the server name, the request or the parsing throws, it returns a Result.Left with the
 * shared localized error text. Unlike the evaluation repository, it drops the exception without
 * logging it.
 */
package ru.ixdavia.profit.data.repository

import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.awaitSdkResult

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.GosNumbersResponseModel
import ru.ixdavia.profit.domain.repository.IGosNumbersFindRepository
import ru.ixdavia.profit.helper.shared

class GosNumbersFindRepositoryImpl: IGosNumbersFindRepository {

    /**
     * The number is passed as-is to filterVehicles; an empty string still issues a request.
     */
    override suspend fun getNumbers(number:String):Result<String, List<GosNumbersResponseModel>>{
        return try {
            val serverName: String = App.appContext.shared(SharedKeys.ServerName)
            val response = ApiManager.initService(serverName).filterVehicles(number)
            val result = response.awaitSdkResult()
            return with(CallExtensions) { result.parseResult("message") }
        }catch (er:Exception){
            // The caught exception is not inspected, so every failure yields the same message.
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
