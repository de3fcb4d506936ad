/*
 * Suspend contract for access and push tokens. The access-token getters return plain strings,
 * getPushToken returns Resource2 with ErrorStatus, and the remaining operations report their
 * outcome through Result.
 */
package cz.fenvinia.core.common.repository

import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

interface TokenRepository {
    suspend fun fetchAccessToken(): String
    suspend fun retrieveValidAccessToken(): String
    suspend fun getPushToken(): Resource2<String, ErrorStatus>
    suspend fun clearAccessToken(): Result<Unit>
    suspend fun unregisterPushToken(): Result<Unit>
    suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String,
    ): Result<Unit>
}
