/*
 * Fetches lists of evaluations from the server, either for a limited request or as one page of a
 * given type. Both methods read the stored server name, build the API service for it, await the
 * call and parse the result with the key "message". Any exception is logged and returned as a Left
 * with the shared localized error text.
 */
package ru.ixdavia.profit.data.repository

import developer.android.source.Logging
import developer.android.source.cleanArchitecture.Result
import developer.android.source.http.awaitSdkResult

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.CallExtensions
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.domain.models.EvaluationParamModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.repository.IEvaluationRepository
import ru.ixdavia.profit.helper.shared

class EvaluationRepositoryImpl: IEvaluationRepository {

    override suspend fun getLimitedEvaluation(model: LimitedRequestModel): Result<String, List<EvaluationResponseModel>> {
        return try {
            val serverName: String = App.appContext.shared(SharedKeys.ServerName)
            // The service is built anew on every call with the server name just read, so a changed
            // stored value applies to the next request.
            val response = ApiManager.initService(serverName).easyModeGrade(model)
            // awaitSdkResult suspends until the call ends; the catch below covers a throw from any
            // step in this block, parseResult included.
            val result = response.awaitSdkResult()

            return with(CallExtensions) { result.parseResult("message") }

        } catch (e: Exception) {
            // When the exception has no message, toString on the null gives the text "null", so a
            // line is still logged.
            Logging.log("ERROR", e.message.toString())
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }

    override suspend fun getEvaluationInfo(evaluationParamModel: EvaluationParamModel): Result<String, List<EvaluationResponseModel>> {
        return try {
            val serverName: String = App.appContext.shared(SharedKeys.ServerName)
            // typeString, page and perPage pass through unchanged, and no range check on page or
            // perPage happens here.
            val response = ApiManager.initService(serverName).getEvaluationInfo(evaluationParamModel.typeString, evaluationParamModel.page, evaluationParamModel.perPage)
            val result = response.awaitSdkResult()

            return with(CallExtensions) { result.parseResult("message") }

        } catch (e: Exception) {
            Logging.log("ERROR", e.message.toString())
            Result.Left(App.appContext.getString(R.string.common_error_message))
        }
    }
}
