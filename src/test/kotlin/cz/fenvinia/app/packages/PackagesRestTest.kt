package cz.fenvinia.app.packages

import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** The packages screens' REST calls (package list and detail, archive) against the replacement server, as a signed-in user. */
class PackagesRestTest {
    private val backend = FakeBackend().start()
    private val token = backend.signedInUser().accessToken
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.url("https://mobile.api.parcelapp.example/mapi/v15/"))
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }.build())
        .addConverterFactory(MoshiConverterFactory.create(JsonModule.provideMoshi()))
        .build()
    private val packagesApi = retrofit.create(PackagesApiNew::class.java)

    @After
    fun stop() = backend.shutdown()

    @Test
    fun activeListHoldsTheUsersUnarchivedPackagesAndTheDetailMatches() = runBlocking {
        val active = packagesApi.getActivePackageList().body()!!.dataList
        assertEquals(listOf("in", "in", "out"), active.map { it.direction })
        val detail = packagesApi.getPackageDetail(active[0].id).body()!!.data
        assertEquals(active[0].branch.id, detail.branch.id)
        assertEquals("Book Shop", detail.store)
    }

    @Test
    fun archiveListsArchivedPackagesOfOneDirectionPageByPage() = runBlocking {
        val incoming = packagesApi.getArchivePackageList("incoming", null).body()!!.data
        assertEquals(1, incoming.totalItems)
        assertEquals("Toy Shop", incoming.packageList!!.single().store)
        assertNull(incoming.linkNext)
        assertEquals(0, packagesApi.getArchivePackageList("outgoing", 1).body()!!.data.totalItems)
    }
}
