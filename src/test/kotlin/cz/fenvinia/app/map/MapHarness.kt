/*
 * Wires a `MapViewModel` from the app's own DI modules, with every retrofit aimed at a
 * `FakeBackend`. Field initialisers run top to bottom, so the backend starts on
 * `InstallProviders.port` and publishes its base in the `BackendBaseUrl` system property before
 * any network or database object is made. One database serves every DAO. `close()` closes that
 * database, stops the backend and clears the property. `awaitValue` lets tests poll asynchronous
 * view-model output while the Robolectric main looper keeps running.
 */
package cz.fenvinia.app.map

import cz.fenvinia.app.testAnalytics
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.di.ApiModule
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.common.di.MapClustersModule
import cz.fenvinia.app.common.di.NetworkModule
import cz.fenvinia.app.map.repository.GeoapifyRepository
import cz.fenvinia.app.map.repository.MapFilterRepository
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.app.map.viewmodel.MapViewModel
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.setting.di.SettingsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/**
 * The map's parts joined as the app's modules join them (NetworkModule's retrofits, ApiModule, DatabaseModule,
 * MapClustersModule, RepositoryModule's constructors), with the base URLs pointed at the replacement backend.
 */
class MapHarness {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The property is set as soon as the server is up and removed again in `close()`.
     */
    val backend = FakeBackend().start(InstallProviders.port).also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }
    private val network = NetworkModule()
    private val moshi = JsonModule.provideMoshi()
    private val converter = network.provideMoshiConverterFactory(moshi)
    private val http = OkHttpClient()
    private val database = DatabaseModule()
    /**
     * This single database backs the branch, history and filter DAOs, so `PpsRepository` and
     * `MapFilterRepository` see the same stored rows.
     */
    private val db = database.provideSyralinDatabase(context)
    val ppsRepository = PpsRepository(ApiModule().providePpsApi(network.provideWidgetPpsRetrofit(http, converter)),
        database.provideMapBranchEntityDao(db), database.provideMapHistoryEntityDao(db))
    val mapFilterRepository = MapFilterRepository(database.provideMapFilterDao(db))
    /**
     * With `SupervisorJob`, one failed child coroutine does not cancel the others running in the
     * data store's scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    val analytics = analytics()

    /**
     * Each call builds a new place-search repository and cluster chain but reuses the harness's
     * repositories, settings and analytics. `sContext` is assigned before the view model is
     * constructed.
     */
    fun mapViewModel(): MapViewModel {
        FenviniaApplication.sContext = context
        val geoapify = GeoapifyRepository(ApiModule().provideGeoapifyApi(network.provideGeoapifyRetrofit(http, converter)))
        val wps = MapClustersModule.provideClustersRepository(MapClustersModule.provideWpsApi(network.provideWidgetWpsRetrofit(http, converter)), moshi)
        val clusters = MapClustersModule.provideClustersUseCases(MapClustersModule.provideGetClustersUseCase(wps), MapClustersModule.provideGetAllClustersUseCase(wps))
        return MapViewModel(geoapify, mapFilterRepository, ppsRepository, analytics, appSettings, clusters)
    }

    /**
     * The database is closed before the server stops, and the URL property is cleared last.
     */
    fun close() {
        db.close()
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    private fun analytics(): AnalyticsHelper = testAnalytics(context)

    /** Runs the main looper until [done] holds (the view models work on the main and IO dispatchers). */
    fun <T> awaitValue(what: String, value: () -> T?): T {
        // The caller gets a 20-second budget in total. Each round drains the main looper, then
        // reads `value`, and returns the first non-null result. If the deadline has passed,
        // `check` throws `IllegalStateException` with "timed out waiting for …". Otherwise the
        // thread sleeps 20 ms so background threads can progress. For example, a value that
        // appears on the fourth round returns after about 60 ms of sleeps.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Idling runs the tasks posted to the main looper, so `LiveData` updates posted from
            // IO work are applied before `value` reads them.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
