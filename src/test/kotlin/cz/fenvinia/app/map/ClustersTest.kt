/*
 * Runs the pickup-point cluster use cases end to end over real HTTP. A Retrofit `WpsApi` is built
 * with the app's Moshi and aimed at a `FakeBackend`, then wrapped in `ClustersRepositoryImpl`.
 * Both use cases share that one repository. Each test calls a use case inside `runBlocking` and
 * unwraps the result with `model()`, and `stop` shuts the server down after every test.
 */
package cz.fenvinia.app.map

import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.map_data.wps.data_source.WpsApi
import cz.fenvinia.map_data.wps.repository.ClustersRepositoryImpl
import cz.fenvinia.map_domain.wps.model.ClustersModel
import cz.fenvinia.map_domain.wps.usecase.ClustersUseCases
import cz.fenvinia.map_domain.wps.usecase.GetAllClustersUseCase
import cz.fenvinia.map_domain.wps.usecase.GetClustersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** The map's pickup-point clusters (WPS) through the use cases and ClustersRepositoryImpl, against the replacement server. */
class ClustersTest {
    /**
     * The server starts as the class is constructed. JUnit makes a new instance for each test, so
     * every test gets its own server, which `stop` shuts down.
     */
    private val backend = FakeBackend().start()
    private val moshi = JsonModule.provideMoshi()
    /**
     * The same Moshi instance feeds both the Retrofit converter and the repository, so responses
     * are read with one set of adapters.
     */
    private val repository = ClustersRepositoryImpl(Retrofit.Builder()
        .baseUrl(backend.url("https://mobile.widget.parcelapp.example/v6/api/wps/api/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(WpsApi::class.java), moshi)
    private val useCases = ClustersUseCases(GetClustersUseCase(repository), GetAllClustersUseCase(repository))

    @After
    fun stop() = backend.shutdown()

    /**
     * The cast throws if the use case returned anything but `Success`, and `!!` throws on null
     * data. Either way a failed call fails the test here, before any assertion reads the model.
     */
    private fun Resource2<ClustersModel?, *>.model() = (this as Resource2.Success).data!!

    @Test
    fun theVisibleBoundsPickThePointsInsideThem() = runBlocking {
        val model = useCases.getClustersUseCase(zoom = 14, minLatitude = 50.08, minLongitude = 14.41, maxLatitude = 50.09,
            maxLongitude = 14.44, authorization = "key", filters = emptyMap()).model()
        // The ids are compared as an ordered list, so the clusters must arrive in this order, not
        // just contain these two.
        assertEquals(listOf("1001", "2001"), model.clusters.map { it.data!!.id })
        val box = model.clusters[1]
        assertTrue(box.data!!.isBox)
        // a top-level center wins over the nested coordinates and leaves no bounds
        assertEquals(50.083, box.coordinates!!.center!!.latitude, 1e-9)
        assertNull(box.coordinates!!.bounds)
    }

    @Test
    fun allClustersKeepTheCountryFilter() = runBlocking {
        // The filter map is passed through unchanged. A country with no points must still give
        // `Success` with an empty list, since `model()` would throw on any other result.
        assertEquals(3, useCases.getAllClustersUseCase(authorization = "key", filters = mapOf("Country" to "cz")).model().clusters.size)
        assertEquals(0, useCases.getAllClustersUseCase(authorization = "key", filters = mapOf("Country" to "sk")).model().clusters.size)
    }
}
