/*
 * Suspend login to a named server and logout, plus a synchronous call that clears locally held
 * variables.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.domain.models.AuthModel

interface IAuthRepository {
    suspend fun logout(): Result<String, Any?>
    suspend fun login(serverName: String, authModel: AuthModel): Result<String, String>

    fun onRemoveLocalVariables()
}
