package cz.fenvinia.core.common.repository

import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel

interface TokenRepository {
    suspend fun fetchAccessToken(): Result<Unit>
    suspend fun clearAccessToken(): Result<Unit>
    suspend fun unregisterPushToken(): Result<Unit>
    suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String?,
    ): Result<Unit>
}
