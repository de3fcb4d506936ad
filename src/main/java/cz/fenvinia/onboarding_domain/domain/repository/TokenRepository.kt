/*
 * Suspending contract for getting and refreshing an access token and registering or unregistering
 * a push token; all four return untyped Any?.
 */
package cz.fenvinia.onboarding_domain.domain.repository

import cz.fenvinia.onboarding_domain.domain.model.RegisterPushTokenRequestModel

interface TokenRepository {
    suspend fun getAccessToken(): Any?

    suspend fun refreshAccessToken(): Any?

    suspend fun unregisterPushToken(): Any?

    suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String,
    ): Any?
}
