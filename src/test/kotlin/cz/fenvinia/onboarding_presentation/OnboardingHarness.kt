/*
 * Builds the onboarding use cases for view-model tests, with the same provider functions the app's
 * OnboardingDomainModule and OnboardingRepositoryModule expose. They run over DataStore-backed
 * settings and an Apollo client aimed at a FakeBackend. The profile, feature-flag and PayU use
 * cases are replaced by ones that do nothing. A collector started in init copies each event from
 * the app's event bus into events, which awaitUntil prints when it times out. A test builds one
 * harness, drives the main looper with awaitUntil and ends with close.
 */
package cz.fenvinia.onboarding_presentation

import cz.fenvinia.app.testAnalytics
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.onboarding_domain.data.di.OnboardingRepositoryModule
import cz.fenvinia.onboarding_domain.data.remote.ApolloOnboardingClient
import cz.fenvinia.onboarding_domain.domain.di.OnboardingDomainModule
import cz.fenvinia.onboarding_domain.domain.use_case.GetUserProfile
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import stubs.backend.FakeBackend

/**
 * The onboarding use cases joined as OnboardingDomainModule and OnboardingRepositoryModule join them, on the gwa
 * client against the replacement backend; the app events the view models send are collected in [events].
 */
class OnboardingHarness {
    val context: Application = ApplicationProvider.getApplicationContext()
    val backend = FakeBackend().start()
    // Firebase first: the token repository below asks for FirebaseMessaging.
    private val analytics = analytics()
    private val apollo = ApolloClient.Builder().serverUrl(backend.url("https://auth.api.example/graphql/v1/")).build()
    val client = ApolloOnboardingClient(apollo)
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    val cryptoSettings = SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, AESSdk21()))
    val userSettings = SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope), cryptoSettings)
    private val crashLogger = object : CrashLogger {
        override fun setUserId(userId: String) {}
        override fun setKeyValue(key: String, value: String) {}
    }
    private val jwt = JwtTokenUtil(Moshi.Builder().build())
    /**
     * The one token repository is shared by the executor, the consent repository and the
     * push-token use case, so they all see the same stored tokens.
     */
    private val tokens = OnboardingRepositoryModule.provideTokenRepository(context, client, userSettings, appSettings, cryptoSettings, crashLogger, jwt)
    private val executor = BackendUseCaseExecutor(tokens)
    /**
     * Consents go through the same client, token repository and executor as the rest of the use
     * cases.
     */
    private val consents = OnboardingRepositoryModule.provideLegalConsentRepository(client, tokens, executor, false)
    // Outside this part: the app's profile and feature-flag calls and the PayU translations.
    private val noProfile = object : GetUserProfile {
        // Always a Success with Unit, so a step that loads the profile goes on as if the profile
        // loaded.
        override suspend fun execute() = Resource2.Success<Unit, Unit>(Unit)
    }
    private val noFeatures = object : UpdateFeatureConfiguration {
        override suspend fun invoke() {}
    }
    val noPayu = object : ReloadPayuTranslations {
        override fun invoke() {}
    }
    val useCases = OnboardingDomainModule.provideOnboardingUseCases(
        client, SettingsModule.provideCryptoSettingsUseCase(cryptoSettings), analytics,
        OnboardingDomainModule.provideRegisterPushTokenUseCase(userSettings, appSettings, tokens, executor),
        noFeatures, appSettings, userSettings, crashLogger, jwt, consents, noProfile,
        OnboardingDomainModule.provideFetchAndStoreConsent(appSettings, consents),
        OnboardingDomainModule.provideGetLegalConsent(appSettings, consents), noPayu,
    )
    /**
     * Filled by the collector on the IO scope, under a lock on the list itself.
     */
    val events = mutableListOf<EventBusController.AppEvent>()

    init {
        // Unconfined starts the launch in the constructing thread and runs it up to its first
        // suspension, so collection is started before init returns.
        scope.launch(Dispatchers.Unconfined) { EventBusController.appEventFlow.collect { synchronized(events) { events += it } } }
    }

    /**
     * A function, not a property, so the initializer of analytics above can call it before the
     * properties below it exist.
     */
    fun analytics(): AnalyticsHelper = testAnalytics(context)

    /** Runs the main looper until [done] holds (view models work on the main and IO dispatchers). */
    fun awaitUntil(done: () -> Boolean) {
        // A 20-second deadline. Each round idles the main looper and then sleeps 20 ms so work on
        // the IO dispatcher can move on, giving at most about a thousand rounds.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // check throws IllegalStateException, and its message lists every app event received
            // so far.
            check(System.currentTimeMillis() < end) { "timed out; app events: $events" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun close() {
        // Cancelling the scope first stops the event collector and the data stores. Then the
        // client is closed, and the backend stops last.
        scope.cancel()
        apollo.close()
        backend.shutdown()
    }
}

/** libphonenumber as the app makes it: its metadata from the AssetManager (the library's assets, packaged by aapt). */
fun phoneNumbers(): PhoneNumberUtil = PhoneNumberUtil.createInstance(ApplicationProvider.getApplicationContext<Application>())
