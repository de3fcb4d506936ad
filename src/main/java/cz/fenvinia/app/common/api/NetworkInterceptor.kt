/*
 * Adds JSON content headers and a language header to every outgoing OkHttp request. It also adds
 * an X-Access-Token header when the stored token is not blank, then passes the request down the
 * chain. After the response returns, it checks whether the user is marked as logged in; on HTTP
 * 401 it sends a logout broadcast, and the response itself is still returned unchanged. Both
 * repository reads go through runBlocking on the injected dispatcher, so the calling OkHttp thread
 * waits for each of them.
 */
package cz.fenvinia.app.common.api

import android.content.Context
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.getStringResource
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.sendLogoutBroadcast
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.net.HttpURLConnection

class NetworkInterceptor(
    @ApplicationContext private val context: Context,
    private val tokenRepository: TokenRepository,
    private val userSettingRepository: UserSettingRepository,
    private val ioDispatcher: CoroutineDispatcher
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .header("Accept-Language", R.string.restLang.getStringResource(context))
        // Blocks the OkHttp thread until the token is read; a blank token leaves the header out
        // rather than sending it empty.
        val accessToken = runBlocking(ioDispatcher) {
            tokenRepository.fetchAccessToken()
        }
        if (accessToken.isNotBlank()) {
            builder.header("X-Access-Token", accessToken)
        }
        val request: Request = builder.build()
        Timber.d("Request: ${request.url}")
        val response: Response = chain.proceed(request)
        val isLoggedIn = runBlocking(ioDispatcher) {
            userSettingRepository.isUserLoggedIn()
        }
        // Example: a 401 while isLoggedIn is false returns the response as is and sends no
        // broadcast.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && isLoggedIn) {
            Timber.i("${NetworkInterceptor::class.java.simpleName}: Send logout user broadcast")
            context.sendLogoutBroadcast()
        }
        return response
    }

    private fun expensiveOperation(){
        try {
            Thread.sleep(1000 * 8)
        } catch (_: InterruptedException) {
        }
    }
}
