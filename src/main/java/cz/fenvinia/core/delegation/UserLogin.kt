package cz.fenvinia.core.delegation

import kotlinx.coroutines.flow.StateFlow

/**
 * The interface is implemented by UserLoginImpl.
 */
interface UserLogin {
    val loginState: StateFlow<Boolean>

    /** Reads the stored login state again. */
    suspend fun loadUserLogin() = refreshUserSession()

    suspend fun refreshUserSession() {}
}
