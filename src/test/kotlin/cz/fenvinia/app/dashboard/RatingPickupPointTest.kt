package cz.fenvinia.app.dashboard

import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import cz.fenvinia.app.dashboard.data.remote.ApolloDashboardRatingClient
import cz.fenvinia.app.dashboard.domain.di.DashboardDomainModule
import cz.fenvinia.app.dashboard.domain.model.RatingBannerUiData
import cz.fenvinia.app.dashboard.presentation.rating.RatingBannerEvent
import cz.fenvinia.app.dashboard.presentation.rating.RatingBannerViewModel
import cz.fenvinia.core_ui.util.UiEvent
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/** Rating a pickup point: the dashboard's list of places to rate, the rating banner's send, and the place leaving the list. */
@RunWith(RobolectricTestRunner::class)
class RatingPickupPointTest {
    private val backend = FakeBackend().start()
    private val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
        .addHttpHeader("X-Access-Token", backend.signedInUser().accessToken).build()
    private val useCase = DashboardDomainModule.provideDashboardRatingUseCase(ApolloDashboardRatingClient(client))

    @After
    fun stop() { client.close(); backend.shutdown() }

    @Test
    fun aRatedPlaceIsSentAndLeavesTheList() {
        val places = runBlocking { useCase.getDashboardRatingPlaceList.fetch().data!! }
        val place = places.first()
        val viewModel = RatingBannerViewModel(useCase)
        val events = mutableListOf<UiEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.take(2).toList(events) }

        viewModel.onEvent(RatingBannerEvent.SetBranchRatingData(place))
        viewModel.onEvent(RatingBannerEvent.SendBranchRating(RatingBannerUiData(5, 4, 5, 5, true, Optional.present("Friendly staff"))))
        for (i in 1..100) { if (events.size == 2) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertTrue(events[0] is UiEvent.ShowSnackbar)
        assertTrue(events[1] is UiEvent.NavigateTo<*>)
        val sent = backend.received().single { it.first == "ratingBranchRate" }.second
        assertEquals(place.packageId, sent["packageId"])
        assertEquals("Friendly staff", sent["comment"])
        assertEquals(places.size - 1, runBlocking { useCase.getDashboardRatingPlaceList.fetch().data!!.size })
    }
}
