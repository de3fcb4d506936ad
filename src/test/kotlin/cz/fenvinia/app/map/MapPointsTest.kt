package cz.fenvinia.app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import cz.fenvinia.app.map.domain.model.MapFilterEnum
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum
import cz.fenvinia.app.map.model.view.MapBoundsModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pickup-point map: points near the map's centre (PPS), clusters in the visible bounds (WPS), a filter, a search. */
@RunWith(RobolectricTestRunner::class)
class MapPointsTest {
    private val harness = MapHarness()

    @After
    fun stop() = harness.close()

    @Test
    fun theMapShowsNearbyPointsAndClustersThatAFilterNarrowsAndASearchFindsAPlace() {
        val viewModel = harness.mapViewModel()
        viewModel.applyHolidayContext(HolidayContext.PICKUP, isGeneralMap = true)
        viewModel.setMapArguments(emptyList(), emptyList())
        val bounds = LatLngBounds(LatLng(50.06, 14.40), LatLng(50.10, 14.45))
        viewModel.updateMapBounds(MapBoundsModel(14f, LatLng(50.0865, 14.4205), bounds))

        // the nearest point first, each with its distance
        val nearby = harness.awaitValue("the pickup point list") { viewModel.getBranchList().value }
        assertEquals(listOf("Pickup point Main Square", "Z-BOX Central Station", "Pickup point Riverside"), nearby.map { it.name })
        assertEquals(MapListModelTypeEnum.BRANCH_ACTIVE, nearby[0].type)
        assertEquals(listOf("1001", "1002", "2001"), harness.awaitValue("clusters") { viewModel.clustersModelState.value }.clusters.map { it.data!!.id })

        // the filter chips, once the stored filters are set up (the four that are always listed)
        harness.awaitValue("the filter chips") { runBlocking { viewModel.getFilterList().first() }.takeIf { it.size == 4 } }
        // Z-BOX only: the stored filter is checked and the clusters reload with it
        viewModel.updateFilterById(MapFilterEnum.IS_ZBOX.id)
        harness.awaitValue("the checked filter") { runBlocking { viewModel.getFilterList().first() }.firstOrNull { it.id == MapFilterEnum.IS_ZBOX.id && it.isChecked } }
        viewModel.reloadMapForBounds()
        harness.awaitValue("Z-BOX clusters") { viewModel.clustersModelState.value?.clusters?.takeIf { it.size == 1 } }
        assertEquals("2001", viewModel.clustersModelState.value!!.clusters.single().data!!.id)

        // a search: the pickup point it names first, then the places the address search finds
        viewModel.setSearchText("Station")
        val found = harness.awaitValue("search results") { viewModel.getBranchList().value?.takeIf { it.first().type == MapListModelTypeEnum.AUTOCOMPLETE } }
        assertEquals(listOf("Z-BOX Central Station", "Station Road 3"), found.map { it.name })
    }
}
