package cz.fenvinia.profile_presentation

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.onboarding_presentation.OnboardingHarness
import cz.fenvinia.profile_data.remote.ProfileRemoteDataSourceImpl
import cz.fenvinia.profile_data.worker.ContactFormSendWorker_Factory
import cz.fenvinia.profile_domain.use_case.account.DeleteAllOrders
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import cz.fenvinia.profile_data.di.ProfileDataModule as Data
import cz.fenvinia.profile_domain.di.ProfileDataModule as Domain

/**
 * The profile use cases joined as the two ProfileDataModules join them: the gwd client with the seeded user's token,
 * the app's Room database, WorkManager with the contact form worker, and the onboarding harness (consents, analytics,
 * app events). What the main screen events carry is collected in [screenEvents].
 */
class ProfileHarness {
    val onboarding = OnboardingHarness()
    val backend = onboarding.backend
    val context = onboarding.context
    val account = backend.state.accounts.getValue("jana@example.com")
    var token = backend.signedInUser().accessToken
    private val apollo = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
        .addHttpInterceptor(object : HttpInterceptor {
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) =
                chain.proceed(request.newBuilder().addHeader("X-Access-Token", token).build())
        }).build()
    private val remote = ProfileRemoteDataSourceImpl(apollo, onboarding.appSettings)
    private val executor = BackendUseCaseExecutor(tokensOf { token })
    private val db = DatabaseModule().provideSyralinDatabase(context)
    private val userDb = Data.provideProfileDatabaseDataSource(db.userDao(), Dispatchers.IO)
    private val appSettings = onboarding.appSettings
    private val language = GetAppLanguageCodeUseCase(appSettings)
    private val updateCountry = Domain.provideUpdateAccountCountryProfile(executor, remote, userDb, appSettings,
        SetAppLanguageUseCase(appSettings, onboarding.noPayu))
    private val phoneProfile = Domain.provideGetPhoneNumberProfile(executor, remote, language, userDb, updateCountry)
    private val documents = Domain.provideGetProfileDocumentsUseCase(executor, remote,
        Data.provideDatabaseProfileProfileDocumentsDataSource(db.documentsDao()), appSettings)
    private val sendContactForm = Domain.provideSendContactFormResult(remote, executor)
    // The process named after the package, as the platform does (Robolectric leaves it unset from API 28): WorkManager
    // runs work only in the app's default process.
    init { context.applicationInfo.processName = context.packageName }
    // A WorkManager of this harness's own (not the process-wide one), with the worker factory Hilt's would be.
    val workManager: WorkManager = WorkManagerImpl(context, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            ContactFormSendWorker_Factory.newInstance(appContext, workerParameters, sendContactForm)
    }).build())
    // Outside these jobs: the payment cards (app module, PayU) and the orders a country change deletes.
    private val noCards = object : FetchUserPaymentCards, DeleteUserPaymentCard, GetPaymentCardFeatureFlag, DeleteAllOrders {
        override suspend fun fetchPaymentCards(): Resource2<*, *> = throw UnsupportedOperationException()
        override suspend fun delete(cardToken: String): Resource2<Boolean, *> = throw UnsupportedOperationException()
        override fun invoke(): Flow<Boolean> = flowOf(false)
        override suspend fun deleteAll() {}
    }
    val useCases = Domain.provideProfileUseCases(
        executor, userDb, remote, phoneProfile, Domain.provideGetPhoneNumberProfileFlow(userDb), remote, remote,
        Data.provideDatabaseProfileProfileDocumentsDataSource(db.documentsDao()), documents, appSettings, noCards, noCards, noCards,
        remote, remote, onboarding.analytics(),
        Domain.provideFetchProfileAndUpdateAccountCountryProfile(updateCountry, phoneProfile, language,
            onboarding.useCases.fetchAndStoreConsent, onboarding.useCases.getLegalConsent, noCards),
        Domain.provideUpdateAccountAddressProfile(executor, remote, userDb, phoneProfile), remote, sendContactForm,
        Data.provideFileConfigAttachmentsDatabaseDataSource(db.contactFormFileAttachmentDao(), Dispatchers.IO),
        Data.provideEnqueueWorkRequestToSendContactFormResult(workManager),
        Domain.profileGetProfileFavoritePlaces(executor, remote), Domain.profileUpdateProfileFavoritePlaces(executor, remote),
    )
    val screenEvents = mutableListOf<EventToMainScreen>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // the onboarding use cases (consents) read the same session from the user settings
        runBlocking { onboarding.userSettings.updateUserSetting(accessToken = token) }
        scope.launch(Dispatchers.Unconfined) { EventBusController.mainScreenEventFlow.collect { synchronized(screenEvents) { screenEvents += it } } }
    }

    /** Runs the main looper, its clock along with real time (debounces and delays), until [done] holds. */
    fun awaitUntil(done: () -> Boolean) = onboarding.awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    fun close() {
        scope.cancel()
        db.close()
        apollo.close()
        onboarding.close()
    }
}

/** The app's token repository for a session whose access token [token] gives; the push token calls are not made. */
fun tokensOf(token: () -> String) = object : TokenRepository {
    override suspend fun fetchAccessToken() = token()
    override suspend fun retrieveValidAccessToken() = token()
    override suspend fun getPushToken(): Resource2<String, ErrorStatus> = throw UnsupportedOperationException()
    override suspend fun clearAccessToken(): Result<Unit> = throw UnsupportedOperationException()
    override suspend fun unregisterPushToken(): Result<Unit> = throw UnsupportedOperationException()
    override suspend fun registerPushToken(request: RegisterPushTokenRequestModel, accessToken: String): Result<Unit> = throw UnsupportedOperationException()
}
