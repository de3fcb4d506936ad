/*
 * Drives BranchDetailViewModel directly against the harness backend. The detail comes through the
 * PPS repository and the capacity through the gwd branch capacity client. The view model is built
 * by hand from the app's branch modules, with a real Apollo client and an executor whose token
 * store throws on any use. Each test sends events and waits with awaitValue for the state it
 * expects. The backend's slot counts are changed to walk the capacity from free to full, and an
 * unknown point is checked too. stop() closes the Apollo client and the harness.
 */
package cz.fenvinia.app.branches

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.branches.data.di.BranchDataModule
import cz.fenvinia.app.branches.domain.di.BranchDomainModule
import cz.fenvinia.app.branches.domain.model.BranchDetailCapacitySlots
import cz.fenvinia.app.branches.domain.model.CapacityType
import cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailEvent
import cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailViewModel
import cz.fenvinia.app.map.MapHarness
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A pickup point's detail: address and opening hours (PPS) and the slots' capacity (gwd BranchCapacityQuery). */
@RunWith(RobolectricTestRunner::class)
class BranchDetailTest {
    /**
     * The harness supplies the backend, context, analytics, PPS repository and the awaitValue wait
     * used below.
     */
    private val harness = MapHarness()
    /**
     * The seeded user's access token is sent as a fixed header on every GraphQL request.
     */
    private val apollo = ApolloClient.Builder().serverUrl(harness.backend.url("https://data.api.example/graphql/v1/"))
        .addHttpHeader("X-Access-Token", harness.backend.signedInUser().accessToken).build()
    // the capacity use case keeps the executor but makes no call through it
    private val tokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenRepository::class.java)) { _, m, _ -> error("not used: ${m.name}") } as TokenRepository
    /**
     * The view model runs its loads on Dispatchers.IO, so the results are awaited and not read at
     * once.
     */
    private val viewModel = BranchDetailViewModel(harness.analytics, harness.ppsRepository,
        BranchDomainModule().createBranchDomainUseCase(BackendUseCaseExecutor(tokens), harness.ppsRepository,
            BranchDataModule.provideApolloBranchDetailClient(apollo)), Dispatchers.IO)

    @After
    fun stop() { apollo.close(); harness.close() }

    /**
     * Every capacity check expects one type for all three slot kinds.
     */
    private fun slots(type: CapacityType) = BranchDetailCapacitySlots(type, type, type)

    @Test
    fun theDetailShowsAddressHoursAndTheCapacityThatFillsUp() {
        FenviniaApplication.sContext = harness.context
        viewModel.onEvent(BranchDetailEvent.GetPickupPointDetail("1001", getCapacityInfo = true))
        // Waits until the capacity has arrived, then returns the detail from that same state.
        val detail = harness.awaitValue("the detail") { viewModel.state.value.takeIf { it.categories != null }?.branchesData }
        assertEquals("Pickup point Main Square", detail.location.name)
        assertEquals("Main Square 1", detail.location.street)
        // Index 0 is Monday and index 6 is Sunday. Sunday's empty time is its closed day.
        assertEquals(listOf("Monday" to "08:00 \u2013 20:00", "Sunday" to ""), detail.openingTimeList.filterIndexed { i, _ -> i == 0 || i == 6 }.map { it.name to it.time })
        assertEquals(slots(CapacityType.FREE), viewModel.state.value.categories)
        assertFalse(viewModel.state.value.isLoading)

        // the last slots taken: almost full, then full
        val branch = harness.backend.state.branch("1001")
        // One free slot gives STILL_AVAILABLE, and none gives EMPTY.
        for ((free, type) in listOf(1 to CapacityType.STILL_AVAILABLE, 0 to CapacityType.EMPTY)) {
            branch.slotsFree = free
            // Only the capacity is requested again, and the detail already loaded stays.
            viewModel.onEvent(BranchDetailEvent.GetCapacityInfo("1001"))
            harness.awaitValue("capacity $type") { viewModel.state.value.categories?.takeIf { it == slots(type) } }
        }
    }

    @Test
    fun anUnknownPointEndsLoadingWithoutDetailAndItsCapacityIsUnknown() {
        // Point 9999 is not known to the backend.
        viewModel.onEvent(BranchDetailEvent.GetPickupPointDetail("9999", getCapacityInfo = true))
        harness.awaitValue("loading to end") { viewModel.state.value.takeIf { !it.isLoading } }
        assertNull(viewModel.state.value.branchesData)
        // no detail, no capacity request; asked for alone, an unknown point's capacity is unknown
        assertNull(viewModel.state.value.categories)
        // Asking for the capacity alone still returns a result for the unknown point, and it is
        // UNKNOWN.
        viewModel.onEvent(BranchDetailEvent.GetCapacityInfo("9999"))
        harness.awaitValue("unknown capacity") { viewModel.state.value.categories?.takeIf { it == slots(CapacityType.UNKNOWN) } }
    }
}
