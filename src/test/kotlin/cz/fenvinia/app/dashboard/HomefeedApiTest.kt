package cz.fenvinia.app.dashboard

import cz.fenvinia.app.dashboard.api.HomefeedApi
import cz.fenvinia.core.di.JsonModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** The dashboard's homefeed and FAQ page calls against the replacement server, as a signed-in user. */
class HomefeedApiTest {
    private val backend = FakeBackend().start()
    private val token = backend.signedInUser().accessToken
    private val api = Retrofit.Builder()
        .baseUrl(backend.url("https://hf.api.mac.parcelapp.example/api/v1/mobile-app/"))
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }.build())
        .addConverterFactory(MoshiConverterFactory.create(JsonModule.provideMoshi()))
        .build()
        .create(HomefeedApi::class.java)

    @After
    fun stop() = backend.shutdown()

    @Test
    fun homefeedListsTheServersFaqPagesAndOpensOne() = runBlocking {
        val homefeed = api.getHomefeed("android", "cs", "50.08", "14.42").body()!!.homefeed
        val faq = homefeed.faqPages!!
        assertEquals(backend.state.faq.size, faq.size)
        assertNotNull(homefeed.nearbyBranch)

        val page = api.getFaqPage(faq[1].id, "android", "cs").body()!!
        assertEquals(faq[1].pageTitle, page.pageTitle)
    }

    @Test
    fun anUnknownPageComesBackAsAnHttpErrorResponse() = runBlocking {
        val response = api.getFaqPage("999", "android", "cs")
        assertEquals(404, response.code())
    }
}
