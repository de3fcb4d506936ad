/*
 * Keeps a login flag in a StateFlow in step with the user setting repository. On construction, a
 * coroutine on the given dispatcher collects the repository's login flow and writes each value
 * into the flag. refreshUserSession reads the stored value once and writes it as well, so
 * whichever write comes last wins. Until the first value arrives, readers see true.
 */
package cz.fenvinia.core.delegation

import cz.fenvinia.core.setting.repository.UserSettingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class UserLoginImpl(private val ioDispatcher: CoroutineDispatcher, private val userSettingRepository: UserSettingRepository) : UserLogin {
    override val loginState = MutableStateFlow(true)
    /**
     * A read-only view of the same flow, so it always holds the same value as loginState.
     */
    val userLoggedIn: StateFlow<Boolean> = loginState.asStateFlow()

    init {
        CoroutineScope(ioDispatcher).launch {
            userSettingRepository.isUserLoggedInFlow().collectLatest { isUserLoggedIn ->
                Timber.i(this::class.simpleName + ": collected isUserLoggedIn: $isUserLoggedIn")
                loginState.value = isUserLoggedIn
            }
        }
    }

    suspend fun checkIfUserIsLogin() {
        loginState.value = userSettingRepository.isUserLoggedIn()
    }

    override suspend fun refreshUserSession() = checkIfUserIsLogin()
}
