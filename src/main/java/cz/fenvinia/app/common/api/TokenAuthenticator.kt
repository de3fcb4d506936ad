/*
 * Builds a retry request for OkHttp after a response asks for authentication. authenticate blocks
 * on the IO dispatcher while authenticateUser checks login state, asks the token repository for a
 * valid access token and compares it with the token the failed request carried. Returning null
 * makes OkHttp stop retrying and hand back the failed response. A new request instead repeats the
 * original with the fresh token and with the JSON and language headers set again.
 */
package cz.fenvinia.app.common.api

import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.LanguageEnum
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val userSettingRepository: UserSettingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.i("request needs authentication")
        // runBlocking bridges OkHttp's synchronous callback to the suspend repository calls, so
        // this network thread waits until a token is available.
        return runBlocking(ioDispatcher) {
            authenticateUser(response)
        }
    }

    private suspend fun authenticateUser(response: Response): Request? {
        // Logged-out users get no retry at all, so the 401 reaches the caller unchanged.
        val isTokenAuthEnabled = userSettingRepository.isUserLoggedIn()
        if (!isTokenAuthEnabled) {
            return null
        }

        // Token that the failed request was sent with
        val currentAccessToken = response.request.header("X-Access-Token")
        val newAccessToken = tokenRepository.retrieveValidAccessToken()
        // If the repository hands back the same token that just failed, resending would fail the
        // same way, so null stops a retry loop.
        return if (currentAccessToken == newAccessToken) {
            null
        } else {
            response.request.newBuilder()
                .header("X-Access-Token", newAccessToken)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Accept-Language", LanguageEnum.getCurrentLanguage().code)
                .build()
        }
    }
}
