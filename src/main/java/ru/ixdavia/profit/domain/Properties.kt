/*
 * Holds process-wide mutable state in a singleton, so every reader sees the same values. The user
 * profile is written by UserRepositoryImpl.getUser after a successful fetch. The LiveData fields
 * let observers react to the selected evaluation and to restore results and restore errors.
 */
package ru.ixdavia.profit.domain

import androidx.lifecycle.MutableLiveData
import ru.ixdavia.profit.data.api.models.ErrorRestoreModel
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.data.api.models.RestoreResponse

object Properties {

    var me: FullUserResponseModel? = null

    val selectedEvaluationModelLiveData = MutableLiveData<EvaluationResponseModel?>(null)

    var userCompare = 0


    var restoreResponseLiveData: MutableLiveData<RestoreResponse> = MutableLiveData<RestoreResponse>()

    var errorRestoreModelLiveData: MutableLiveData<ErrorRestoreModel> = MutableLiveData<ErrorRestoreModel>()
}
