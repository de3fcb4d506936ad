package com.syralin.zboxsdk.repository

/**
 * Suspending holder for one optional token string that can be set, read or cleared.
 */
interface TokenRepository {
    suspend fun setToken(token: String?)
    suspend fun getToken(): String?
    suspend fun clearToken()
}
