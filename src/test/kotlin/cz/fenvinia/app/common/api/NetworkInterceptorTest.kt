/*
 * Drives real OkHttp calls against a local MockWebServer to check two interceptors.
 * NetworkInterceptor must put the token from the repository into X-Access-Token, and a 401 while
 * signed out must leave the application with no broadcast. ExternalNetworkInterceptor must keep
 * the cookies set by earlier responses in the settings store and send all of them on later calls.
 * The repositories are interface proxies whose every member throws, with only the members a case
 * needs overridden, so any repository call a case did not plan for fails the test.
 */
package cz.fenvinia.app.common.api

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.core.setting.user.UserSetting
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
import org.robolectric.Shadows.shadowOf

/** A 401 while signed out broadcasts no logout; the stored token goes out with each request. */
@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorTest {

    /**
     * Started while the instance is built. JUnit makes a new instance for each test, so each test
     * gets its own server and response queue, which stop shuts down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The Robolectric application handed to the interceptor; the broadcasts it sends are read back
     * from its shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = server.shutdown()

    /**
     * Queues one response with the given status and sends one GET to /packages. It checks the
     * token header on the request the server recorded, then returns the action of each intent
     * broadcast on the application so far.
     */
    private fun call(code: Int, loggedIn: Boolean): List<String?> {
        // Delegating to unused() makes every TokenRepository member except fetchAccessToken throw
        // UnsupportedOperationException.
        val tokens = object : TokenRepository by unused() {
            override suspend fun fetchAccessToken() = "token-1"
        }
        val settings = object : UserSettingRepository by unused() {
            override suspend fun isUserLoggedIn() = loggedIn
        }
        server.enqueue(MockResponse().setResponseCode(code))
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkInterceptor(app, tokens, settings, Dispatchers.IO))
            .build()
        client.newCall(Request.Builder().url(server.url("/packages")).build()).execute().close()
        assertEquals("token-1", server.takeRequest().getHeader("X-Access-Token"))
        // Only the actions are compared, so an empty list means no intent of any kind was
        // broadcast during the call.
        return shadowOf(app).broadcastIntents.map { it.action }
    }

    @Test
    fun unauthorizedWhileSignedOutSendsNoLogout() {
        assertEquals(emptyList<String>(), call(401, loggedIn = false))
    }

    @Test
    fun aCookieSetEarlierIsStillSentWhenALaterResponseSetsAnother() {
        // The cookie store shared by the two overrides. An update with a null mapCookies keeps the
        // stored value, and every other argument is ignored.
        var stored = UserSetting()
        val settings = object : UserSettingRepository by unused() {
            override suspend fun getUserSetting() = stored
            override suspend fun updateUserSetting(lastPaymentMethod: PaymentMethod?, lastPayuMethod: Int?, accessToken: String?,
                mapCookies: String?, isLanguageMigrationOk: Boolean?, consingCountry: String?, deliveryCountry: String?,
                prefHomeBranch: Int?, isInsurancePromoShown: Boolean?) { stored = stored.copy(mapCookies = mapCookies ?: stored.mapCookies) }
        }
        val client = OkHttpClient.Builder().addInterceptor(ExternalNetworkInterceptor(settings)).build()
        // Two responses each set a different cookie. If only the latest Set-Cookie were kept, the
        // third request would carry just lb=n2.
        for (cookie in listOf("session=s1; Path=/", "lb=n2; Path=/")) {
            server.enqueue(MockResponse().addHeader("Set-Cookie", cookie))
            client.newCall(Request.Builder().url(server.url("/points")).build()).execute().close()
        }
        server.enqueue(MockResponse())
        client.newCall(Request.Builder().url(server.url("/points")).build()).execute().close()
        // Drops the two recorded requests of the loop, so the next takeRequest returns the third
        // request.
        repeat(2) { server.takeRequest() }
        // Both cookies are expected in the order they were received, as name=value pairs joined by
        // ";" with no space and without the Path attribute.
        assertEquals("session=s1;lb=n2", server.takeRequest().getHeader("Cookie"))
    }

    /**
     * Builds a java.lang.reflect.Proxy of T whose every method throws
     * UnsupportedOperationException with the method's name. The type is reified so T::class.java
     * is available, and T must be an interface, because Proxy implements only interfaces.
     */
    private inline fun <reified T : Any> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T
}
