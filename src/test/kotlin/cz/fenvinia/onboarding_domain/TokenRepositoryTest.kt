/*
 * Runs TokenRepositoryImpl under Robolectric against a FakeBackend, built on the same settings
 * modules and DataStore-backed stores the app uses. A sign-in is simulated by writing the
 * backend's access token to user settings and its refresh token to crypto settings. The session is
 * then ended on the server through the client's logout, and the repository is asked to refresh.
 * That refresh must fail, leave an empty access token and broadcast the app's logout action.
 */
package cz.fenvinia.onboarding_domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import cz.fenvinia.app.testFirebase
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.onboarding_domain.data.remote.ApolloOnboardingClient
import cz.fenvinia.onboarding_domain.data.repository.TokenRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/** A token refresh after sign-out through TokenRepositoryImpl and the gwa client against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class TokenRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    private val apollo = ApolloClient.Builder().serverUrl(backend.url("https://auth.api.example/graphql/v1/")).build()
    private val client = ApolloOnboardingClient(apollo)
    /**
     * One scope serves all three data stores. With SupervisorJob, a failed child in one does not
     * cancel the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    private val cryptoSettings = SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, AESSdk21()))
    /**
     * User settings take the crypto settings repository, so both must exist before the token
     * repository is built.
     */
    private val userSettings = SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope), cryptoSettings)
    /**
     * testFirebase(context) is called inside the argument list, so it runs before
     * FirebaseMessaging.getInstance() is asked for.
     */
    private val repository = TokenRepositoryImpl(
        context, client, userSettings, appSettings, cryptoSettings, testFirebase(context).let { FirebaseMessaging.getInstance() },
        object : CrashLogger {
            override fun setUserId(userId: String) {}
            override fun setKeyValue(key: String, value: String) {}
        },
        JwtTokenUtil(Moshi.Builder().build()),
    )

    @After
    fun tearDown() {
        apollo.close()
        backend.shutdown()
    }

    /**
     * Stores the backend's new tokens where the repository reads them, and returns the session so
     * the test can log it out.
     */
    private suspend fun signIn() = backend.signedInUser().also {
        userSettings.updateUserSetting(accessToken = it.accessToken)
        cryptoSettings.updateRefreshToken(it.refreshToken)
    }

    @Test
    fun afterLogoutTheRefreshFailsAndTheUserIsSignedOut() = runBlocking {
        val session = signIn()
        // The logout must itself succeed. Otherwise the refresh failure below could come from a
        // session that never ended.
        assertTrue(client.logout(appSettings.getAppSetting().deviceIdHexString, session.accessToken) is Resource2.Success)

        // With retries off, one failed refresh answers at once. logoutUserOnFailedRefresh = true
        // is the flag whose effects the next two assertions check.
        assertFalse(repository.tryToRefreshToken(refreshTokenRetryEnabled = false, logoutUserOnFailedRefresh = true))
        assertEquals("", repository.fetchAccessToken())
        // Robolectric records sent broadcasts on the application's shadow, and the last one must
        // carry the logout action.
        assertEquals("cz.fenvinia.LOGOUT", shadowOf(context).broadcastIntents.last().action)
    }
}
