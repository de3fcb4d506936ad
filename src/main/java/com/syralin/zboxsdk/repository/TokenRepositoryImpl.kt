/*
 * Keeps the token in memory only, so every new instance starts with null. Each set, get and clear
 * runs under the same `Mutex`, so concurrent coroutines access the value one at a time.
 */
package com.syralin.zboxsdk.repository

import com.juul.khronicle.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenRepositoryImpl : TokenRepository {
    companion object {
        private val TAG = TokenRepositoryImpl::class.simpleName!!
    }

    private val tokenMutex = Mutex()
    private var token: String? = null

    override suspend fun setToken(token: String?) {
        tokenMutex.withLock {
            // Log messages name the action only and never include the token value.
            Log.info(tag = TAG) { "Setting token" }
            this.token = token
        }
    }

    override suspend fun getToken(): String? {
        tokenMutex.withLock {
            Log.info(tag = TAG) { "Getting token" }
            return token
        }
    }

    override suspend fun clearToken() {
        tokenMutex.withLock {
            Log.info(tag = TAG) { "Clearing token" }
            token = null
        }
    }
}
