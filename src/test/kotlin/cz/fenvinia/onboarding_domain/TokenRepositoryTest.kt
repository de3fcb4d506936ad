package cz.fenvinia.onboarding_domain

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/** Token refresh and sign-out through TokenRepositoryImpl and the gwa client against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class TokenRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    private val apollo = ApolloClient.Builder().serverUrl(backend.url("https://auth.api.example/graphql/v1/")).build()
    private val client = ApolloOnboardingClient(apollo)
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    private val cryptoSettings = SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, AESSdk21()))
    private val userSettings = SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope), cryptoSettings)
    private val repository = TokenRepositoryImpl(
        context, client, userSettings, appSettings, cryptoSettings, messaging(),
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

    private fun messaging(): FirebaseMessaging {
        if (FirebaseApp.getApps(context).isEmpty()) {
            // What manifest merging would add: the component registrars of firebase-messaging and its installations id.
            shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
                packageName = context.packageName; name = ComponentDiscoveryService::class.java.name
                metaData = Bundle().apply {
                    for (r in listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar"))
                        putString("com.google.firebase.components:com.google.firebase.$r", "com.google.firebase.components.ComponentRegistrar")
                }
            })
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("key").build())
        }
        return FirebaseMessaging.getInstance()
    }

    private suspend fun signIn() = backend.signedInUser().also {
        userSettings.updateUserSetting(accessToken = it.accessToken)
        cryptoSettings.updateRefreshToken(it.refreshToken)
    }

    @Test
    fun refreshStoresTheNewTokenPairAndTheOldAccessTokenStopsWorking() = runBlocking {
        val session = signIn()
        assertTrue(repository.tryToRefreshToken(refreshTokenRetryEnabled = false, logoutUserOnFailedRefresh = true))

        val newToken = repository.fetchAccessToken()
        assertNotEquals(session.accessToken, newToken)
        assertNotEquals(session.refreshToken, cryptoSettings.getRefreshToken())
        val appSetting = appSettings.getAppSetting()
        assertTrue(client.logout(appSetting.deviceIdHexString, newToken) is Resource2.Success)
        assertTrue(client.logout(appSetting.deviceIdHexString, session.accessToken) is Resource2.Failure)
    }

    @Test
    fun afterLogoutTheRefreshFailsAndTheUserIsSignedOut() = runBlocking {
        val session = signIn()
        assertTrue(client.logout(appSettings.getAppSetting().deviceIdHexString, session.accessToken) is Resource2.Success)

        assertFalse(repository.tryToRefreshToken(refreshTokenRetryEnabled = false, logoutUserOnFailedRefresh = true))
        assertEquals("", repository.fetchAccessToken())
        assertEquals("cz.fenvinia.LOGOUT", shadowOf(context).broadcastIntents.last().action)
    }
}
