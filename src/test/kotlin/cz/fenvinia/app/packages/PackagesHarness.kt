package cz.fenvinia.app.packages

import cz.fenvinia.app.testAnalytics
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.utils.LiveDataCallAdapterFactory
import cz.fenvinia.app.common.di.ApiModule
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.common.di.NetworkModule
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/**
 * The packets data layer as the app's modules build it (NetworkModule's retrofits, ApiModule's APIs, the Room
 * database, a gwd Apollo client), signed in as the seeded user against the replacement backend.
 */
class PackagesHarness {
    val context: Application = ApplicationProvider.getApplicationContext<Application>()
        .also { FenviniaApplication.sContext = it } // as the app's onCreate sets it
    val backend = FakeBackend().start(InstallProviders.port).also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }
    val user = backend.state.accounts.getValue("jana@example.com")
    private val token = backend.signedInUser().accessToken
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val moshi = JsonModule.provideMoshi()
    private val network = NetworkModule()
    private val http = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }.build()
    private val converter = network.provideMoshiConverterFactory(network.provideMoshi())
    val apollo = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
        .addHttpHeader("X-Access-Token", token).build()
    val packagesApiNew = ApiModule().providePackagesApiNew(context, moshi, false,
        network.provideDataRetrofit(http, converter, LiveDataCallAdapterFactory(), ApiResponseCallAdapterFactory.create()))
    val packagesApi = ApiModule().providePackagesApi(
        network.provideMapiRetrofit(http, converter, LiveDataCallAdapterFactory(), ApiResponseCallAdapterFactory.create()))
    val database = DatabaseModule().provideSyralinDatabase(context)
    val executor = BackendUseCaseExecutor(object : TokenRepository {
        override suspend fun fetchAccessToken() = token
        override suspend fun retrieveValidAccessToken() = token
        override suspend fun getPushToken(): Resource2<String, ErrorStatus> = throw UnsupportedOperationException()
        override suspend fun clearAccessToken(): Result<Unit> = throw UnsupportedOperationException()
        override suspend fun unregisterPushToken(): Result<Unit> = throw UnsupportedOperationException()
        override suspend fun registerPushToken(request: RegisterPushTokenRequestModel, accessToken: String): Result<Unit> =
            throw UnsupportedOperationException()
    })

    /** Analytics as the app makes it (Firebase and Facebook set up as the merged manifest would). */
    val analytics: AnalyticsHelper by lazy { testAnalytics(context) }

    /** Runs the main looper until [done] holds (the view models work on the main, IO and default dispatchers). */
    fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs a suspending call off the main thread while the main looper turns (the repositories switch to Main). */
    fun <T> call(block: suspend () -> T): T {
        val result = scope.async { block() }
        awaitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    fun close() {
        scope.cancel()
        apollo.close()
        database.close()
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }
}
