/*
 * Checks the map view model's rules against a fresh `MapHarness` in every test. The `init` block
 * subscribes to `uiEventFlow` first and only then applies the pickup holiday context and empty map
 * arguments, so no event sent by those or by later calls is missed. Events are stored under a lock
 * because the test thread reads the list while other threads append to it. Results that arrive
 * asynchronously are awaited through `harness.awaitValue`, which also drains the main looper.
 */
package cz.fenvinia.app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum
import cz.fenvinia.app.map.model.view.MapBoundsModel
import cz.fenvinia.core_ui.util.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's rules: short searches, a picked point's detail and its place in the search history, an unknown point. */
@RunWith(RobolectricTestRunner::class)
class MapRulesTest {
    private val harness = MapHarness()
    private val viewModel = harness.mapViewModel()
    private val events = mutableListOf<UiEvent>()

    init {
        // On `Dispatchers.Unconfined`, `launch` starts the collector at once in the calling
        // thread, so the subscription exists before the next lines run. Later events are appended
        // on whatever thread emits them.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiEventFlow.collect { synchronized(events) { events += it } } }
        viewModel.applyHolidayContext(HolidayContext.PICKUP, isGeneralMap = false)
        viewModel.setMapArguments(emptyList(), emptyList())
    }

    @After
    fun stop() = harness.close()

    @Test
    fun aPickedPointOpensItsDetailAndLeadsTheHistoryAnUnknownOneOpensNothing() {
        // The unknown point is asked for first and 2001 second. The test expects exactly one
        // event, the detail of 2001, so the unknown id produces no navigation.
        viewModel.getPickupPointDetail("I_9999", "9999")
        viewModel.getPickupPointDetail("I_2001", "2001")
        val opened = harness.awaitValue("the detail event") { synchronized(events) { events.firstOrNull() } }
        assertEquals(UiEvent.NavigateTo(BranchDetailData("I_2001", "2001")), opened)
        assertEquals(1, events.size)

        viewModel.showSearchHistory()
        // The history must list only the opened point, tagged `HISTORY`. The unknown one left no
        // entry.
        val history = harness.awaitValue("the history") { viewModel.getBranchList().value }
        assertEquals(listOf("Z-BOX Central Station" to MapListModelTypeEnum.HISTORY), history.map { it.name to it.type })
    }

    @Test
    fun aSearchNeedsThreeLettersAndFindingNothingKeepsTheList() {
        // Zoom 14 with a centre inside the given bounds loads the nearby points. Riverside is
        // expected first.
        viewModel.updateMapBounds(MapBoundsModel(14f, LatLng(50.07, 14.41), LatLngBounds(LatLng(50.06, 14.40), LatLng(50.10, 14.45))))
        val nearby = harness.awaitValue("the pickup point list") { viewModel.getBranchList().value }
        assertEquals("Pickup point Riverside", nearby.first().name)

        // "Ri" has two letters, below the three a search needs, and the next text matches nothing.
        // Neither may replace the list.
        viewModel.setSearchText("Ri")
        viewModel.setSearchText("Nowhere at all")
        val end = System.currentTimeMillis() + 1500
        // `awaitValue` serves as a timed wait here: the lambda stays null until 1.5 s have passed,
        // while the main looper keeps being drained. `assertSame` then demands the very same list
        // object, not an equal copy.
        harness.awaitValue("the searches to end") { System.currentTimeMillis().takeIf { it > end } }
        assertSame(nearby, viewModel.getBranchList().value)
    }

    @Test
    fun movingTheMapAlongOneAxisReloadsTheNearbyPoints() {
        val bounds = LatLngBounds(LatLng(50.06, 14.40), LatLng(50.10, 14.45))
        viewModel.updateMapBounds(MapBoundsModel(14f, LatLng(50.07, 14.41), bounds))
        assertEquals("Pickup point Riverside", harness.awaitValue("the pickup point list") { viewModel.getBranchList().value }.first().name)
        // only the longitude changes: the list is loaded again, nearest to the new centre first
        viewModel.updateMapBounds(MapBoundsModel(14f, LatLng(50.07, 14.435), bounds))
        // The reload is asynchronous, so the wait lasts until the first entry changes. If it never
        // changes, the 20-second limit fails the test.
        harness.awaitValue("the list of the new centre") { viewModel.getBranchList().value?.takeIf { it.first().name == "Z-BOX Central Station" } }
    }
}
