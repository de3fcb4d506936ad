package cz.fenvinia.app.dashboard

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.dashboard.api.HomefeedApi
import cz.fenvinia.app.dashboard.model.view.PageItemModel
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.dashboard.repository.HomefeedRepository
import cz.fenvinia.app.dashboard.viewmodel.PageDetailViewModel
import cz.fenvinia.core.di.JsonModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** A promotion page opened from the dashboard: the page detail view model loads it through the homefeed repository. */
@RunWith(RobolectricTestRunner::class)
class PageDetailTest {
    private val backend = FakeBackend().start()

    @After
    fun stop() = backend.shutdown()

    private fun open(pageId: String, pageType: String): PageModel {
        val token = backend.signedInUser().accessToken
        val api = Retrofit.Builder().baseUrl(backend.url("https://hf.api.mac.parcelapp.example/api/v1/mobile-app/"))
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }.build())
            .addConverterFactory(MoshiConverterFactory.create(JsonModule.provideMoshi())).build().create(HomefeedApi::class.java)
        val viewModel = PageDetailViewModel(HomefeedRepository(ApplicationProvider.getApplicationContext(), api))

        viewModel.getPageModelById(pageId, pageType)
        for (i in 1..100) { if (viewModel.getPageModelLiveData().value != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return viewModel.getPageModelLiveData().value!!.getContentIfNotHandled()!!
    }

    @Test
    fun aPromotionPageOfTheHomefeedOpensAsAPromotion() {
        val (title, text) = backend.state.promotions[0]
        val page = open("0", "PROMOTION")
        assertEquals(title, page.title)
        assertEquals(listOf(text), page.contentList!!.map { (it as PageItemModel).text })
    }
}
