/*
 * Exercises courier rating from end to end against FakeBackend. The stack is a Retrofit client
 * with the app's interceptors, CourierRatingRepositoryImpl, the use case from CourierDomainModule
 * and CourierRatingViewModel. The success case reads the deliveries to rate and loads tags through
 * the view model, then sends a rating. It then checks the events emitted, the body the backend
 * received and that the list is one shorter. The refusal case checks that the use case returns an
 * error and that the view model emits no event.
 */
package cz.fenvinia.app.dashboard

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import cz.fenvinia.app.awaitMain
import cz.fenvinia.app.dashboard.data.courier_rating.remote.CourierRatingApi
import cz.fenvinia.app.dashboard.data.courier_rating.remote.interceptor.CourierInterceptorToHandleEmptyBody
import cz.fenvinia.app.dashboard.data.courier_rating.repository.CourierRatingRepositoryImpl
import cz.fenvinia.app.dashboard.domain.courier_rating.di.CourierDomainModule
import cz.fenvinia.app.dashboard.domain.courier_rating.model.CourierRating
import cz.fenvinia.app.dashboard.domain.courier_rating.model.SendCourierRatingRequest
import cz.fenvinia.app.dashboard.presentation.courier_rating.CourierRatingEvent
import cz.fenvinia.app.dashboard.presentation.courier_rating.CourierRatingViewModel
import cz.fenvinia.app.testAnalytics
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** Rating a courier: the dashboard's list of deliveries to rate, the rating screen's tags, the rating sent and the delivery leaving the list. */
@RunWith(RobolectricTestRunner::class)
class CourierRatingTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started for each test instance and shut down in stop, after the event collectors are
     * cancelled.
     */
    private val backend = FakeBackend().start()
    /**
     * The seeded user's token, which the first interceptor sets on every request.
     */
    private val token = backend.signedInUser().accessToken
    private val moshi = JsonModule.provideMoshi()
    // The client as CourierDataModule builds it, less the app's token plumbing (the header is set here).
    private val api = Retrofit.Builder().baseUrl(backend.url("https://courier-rating.example/api/v1/"))
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }
            .addInterceptor(EmptyBodyInterceptor).addInterceptor(CourierInterceptorToHandleEmptyBody(moshi = moshi)).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi)).addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
        .build().create(CourierRatingApi::class.java)
    private val useCase = CourierDomainModule.createCourierRatingUseCase(CourierRatingRepositoryImpl(api), testAnalytics(context))
    /**
     * The scope that collects view model events on the main thread. stop cancels it so no
     * collector outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        backend.shutdown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun toRate() = (runBlocking { useCase.getCourierRatingList.fetchCourierListToRate() } as Resource.Success).data as List<CourierRating>

    @Test
    fun aRatedDeliveryIsSentWithItsTagsAndLeavesTheList() {
        val deliveries = toRate()
        val delivery = deliveries.first()
        val viewModel = CourierRatingViewModel(useCase)
        val events = mutableListOf<UiEvent>()
        // The collector is launched before any onEvent call, so the events the calls emit are
        // recorded.
        scope.launch { viewModel.events.collect { events += it } }

        viewModel.onEvent(CourierRatingEvent.GetCourierRateTags(true))
        // awaitMain repeats the check until the tags from the backend reach the state.
        awaitMain { viewModel.state.value.listOfTags.isNotEmpty() }
        val tag = viewModel.state.value.listOfTags.first().tag
        viewModel.onEvent(CourierRatingEvent.SendCourierRating(SendCourierRatingRequest(delivery.packetId, 5, "Thanks", listOf(tag))))
        // Exactly two events are expected: the snackbar and then NavigateUp.
        awaitMain { events.size == 2 }

        assertTrue(events[0] is UiEvent.ShowSnackbar)
        assertEquals(UiEvent.NavigateUp, events[1])
        // single requires exactly one "rate" call to reach the backend.
        val sent = backend.received().single { it.first == "rate" }.second
        // The JSON number in the body is read through Number to compare it with the Long packet
        // id.
        assertEquals(delivery.packetId, (sent["packageId"] as Number).toLong())
        assertEquals(listOf(tag), sent["tags"])
        // The list is fetched again from the backend; the rated delivery must be gone.
        assertEquals(deliveries.size - 1, toRate().size)
    }

    @Test
    fun aRefusedRatingIsAnErrorAndTheScreenStaysOpen() {
        // 999 is no package of this user: the server refuses it.
        val refused = SendCourierRatingRequest(999, 5, null, emptyList())
        // The use case alone already reports the refusal as Resource.Error.
        assertTrue(runBlocking { useCase.sendCourierRating.sendRating(refused) } is Resource.Error)
        val viewModel = CourierRatingViewModel(useCase)
        val events = mutableListOf<UiEvent>()
        scope.launch { viewModel.events.collect { events += it } }
        viewModel.onEvent(CourierRatingEvent.SendCourierRating(refused))
        val end = System.currentTimeMillis() + 1_000
        // The condition depends only on time, so the main looper is run for a full second to let
        // any late event arrive.
        awaitMain { System.currentTimeMillis() > end }
        // No snackbar and no NavigateUp means the screen stays open.
        assertTrue(events.isEmpty())
    }
}
