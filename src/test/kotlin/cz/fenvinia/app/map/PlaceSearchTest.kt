/*
 * Checks the place search against a `FakeBackend`. One test builds a `GeoapifyApi` over Retrofit
 * with the app's Moshi and expects one street from an autocomplete call. After the server is shut
 * down, the same call must return null instead of throwing. A second test checks that a null
 * `isFull` flag parses.
 */
package cz.fenvinia.app.map

import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.map.api.GeoapifyApi
import cz.fenvinia.app.map.model.api.pps.AutocompleteFlagsData
import cz.fenvinia.app.map.repository.GeoapifyRepository
import cz.fenvinia.core.di.JsonModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** The map's place search (Geoapify autocomplete) through GeoapifyRepository against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    @Test
    fun aStreetIsFoundAndAFailedSearchGivesNoResult() = runBlocking {
        // `sContext` is set to the Robolectric application before the repository is used.
        FenviniaApplication.sContext = RuntimeEnvironment.getApplication()
        val backend = FakeBackend().start()
        val api = Retrofit.Builder().baseUrl(backend.url("https://api.geoapify.com/v1/"))
            .addConverterFactory(MoshiConverterFactory.create(JsonModule.provideMoshi())).build().create(GeoapifyApi::class.java)
        val repository = GeoapifyRepository(api)

        // The result is nullable, so `!!` fails the test at once if the search gave nothing.
        val found = repository.getGeoapifyAutocomplete("Station Road", "cz")!!.features
        assertEquals(listOf("Station Road 3"), found.map { it.properties.addressLine1 })
        // The server is stopped partway through, so the second call finds no server.
        backend.shutdown()
        // the server gone: the search gives null, not an exception
        assertNull(repository.getGeoapifyAutocomplete("Station Road", null))
    }

    @Test
    fun aFoundPointWhoseFullnessIsUnknownIsStillRead() {
        // Parsing succeeds with `isFull` set to null, so the field stays null rather than failing
        // the read.
        val flags = JsonModule.provideMoshi().adapter(AutocompleteFlagsData::class.java).fromJson("""{"isFull":null}""")
        assertNull(flags!!.isFull)
    }
}
