/*
 * Checks TokenAuthenticator as the client's OkHttp authenticator. A request carrying
 * X-Access-Token "old" meets a queued 401, and the recorded requests show whether a retry was made
 * and with which header. The token repository answers retrieveValidAccessToken with a fixed value
 * and the settings repository answers isUserLoggedIn; every other member of both throws.
 */
package cz.fenvinia.app.common.api

import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A 401 is retried once with the token the repository now holds, never with the rejected one. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    /**
     * A new server for each test instance, shut down in stop.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * Returns the code of the final response, after any retry the authenticator made. use closes
     * the response.
     */
    private fun call(validToken: String, loggedIn: Boolean = true): Int {
        val tokens = object : TokenRepository by unused() {
            override suspend fun retrieveValidAccessToken() = validToken
        }
        val settings = object : UserSettingRepository by unused() {
            override suspend fun isUserLoggedIn() = loggedIn
        }
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(tokens, settings, Dispatchers.IO))
            .build()
        // "old" is the token the 401 rejects. A validToken equal to it must not lead to a second
        // request.
        val request = Request.Builder().url(server.url("/packages")).header("X-Access-Token", "old").build()
        return client.newCall(request).execute().use { it.code }
    }

    @Test
    fun retriesWithTheNewToken() {
        server.enqueue(MockResponse().setResponseCode(401))
        // The 200 is consumed only if a retry happens.
        server.enqueue(MockResponse().setResponseCode(200))
        assertEquals(200, call(validToken = "new"))
        // The first recorded request is the rejected one, still carrying "old".
        server.takeRequest()
        assertEquals("new", server.takeRequest().getHeader("X-Access-Token"))
    }

    @Test
    fun doesNotRetryWithTheRejectedToken() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(200))
        assertEquals(401, call(validToken = "old"))
        // A count of 1 shows no second request was sent, and the queued 200 stays unused.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun doesNotRetryWhenSignedOut() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(200))
        // The new token differs from the rejected one here, so signing out alone has to stop the
        // retry.
        assertEquals(401, call(validToken = "new", loggedIn = false))
        assertEquals(1, server.requestCount)
    }

    private inline fun <reified T : Any> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T
}
