/*
 * Two suspend password calls: resetPassword returns a Result of two Strings, while
 * restorePassword's Result carries ErrorRestoreModel and RestoreResponse, so that path exposes
 * structured models instead of text.
 */
package ru.ixdavia.profit.domain.repository

import developer.android.source.cleanArchitecture.Result

import ru.ixdavia.profit.data.api.models.ErrorRestoreModel
import ru.ixdavia.profit.data.api.models.RestoreResponse
import ru.ixdavia.profit.domain.models.ResetPasswordModel
import ru.ixdavia.profit.domain.models.RestorePasswordModel

interface IRestorePasswordRepository {
    suspend fun resetPassword(resetPasswordModel: ResetPasswordModel): Result<String, String>
    suspend fun restorePassword(
        restorePasswordModel: RestorePasswordModel
    ): Result<ErrorRestoreModel, RestoreResponse>
}
