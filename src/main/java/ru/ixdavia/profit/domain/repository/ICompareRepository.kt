/*
 * Contract for comparing with a friend: a suspend call taking a CompareModel and returning a
 * Result holding CompareResultResponseModel.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.CompareResultResponseModel
import ru.ixdavia.profit.domain.models.CompareModel

interface ICompareRepository {
    suspend fun compareFriend(compareModel: CompareModel): Result<String, CompareResultResponseModel>
}
