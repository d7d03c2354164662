/*
 * Single suspend call with no arguments returning a FullUserResponseModel inside a Result.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.FullUserResponseModel

interface IUserRepository {
    suspend fun getUser(): Result<String, FullUserResponseModel>
}
