/*
 * Drives the redirect view model the way its screen would and checks the map event it sends. The
 * test builds the view model from the module providers over the harness's executor and Apollo
 * client. It also builds a user settings repository over the harness's data stores. It loads the
 * Book Shop packet through the packages API. Navigation events are collected into a list as they
 * arrive, and [next] hands them out in order.
 */
package cz.fenvinia.app.packages

import cz.fenvinia.app.packages.model.toPackageEntity
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.packages.viewmodel.PacketRedirectionNavigationEvents
import cz.fenvinia.app.packages.viewmodel.PacketRedirectionUiEvents
import cz.fenvinia.app.packages.viewmodel.RedirectPacketViewModel
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.data.di.PacketsDataModule
import cz.fenvinia.packets_domain.di.PacketsDomainModule
import cz.fenvinia.packets_domain.model.MapFilterParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Redirecting a packet without a home point: the view model's map path on the gwd redirect queries. */
@RunWith(RobolectricTestRunner::class)
class RedirectPacketTest {
    private val h = PackagesHarness()
    private val userSettings = SettingsModule.provideUserSettingRepository(
        DataStoreModule.provideUserSettingsDataStore(h.context, h.scope),
        SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(h.context, h.scope, AESSdk21())))
    private val viewModel = RedirectPacketViewModel(
        PacketsDomainModule.providePacketRedirectUseCases(h.executor, PacketsDataModule.providePacketsRedirectClient(h.apollo)),
        userSettings,
    )
    private val navigation = mutableListOf<PacketRedirectionNavigationEvents>()
    private val packet = h.backend.state.packets.first { it.sender == "Book Shop" }
    /**
     * The model comes from the server's active list through the entity mapping, so the weight and
     * id follow the app's own conversion path.
     */
    private val model = runBlocking {
        h.packagesApiNew.getActivePackageList().body()!!.dataList.first { it.id == packet.id }.toPackageEntity().toPackageModel()
    }

    init {
        // The collector is started in init, before any test taps, so it is already collecting when
        // the first navigation event is sent.
        h.scope.launch(Dispatchers.Unconfined) { viewModel.navigationFlow.collect { navigation += it } }
    }

    @After
    fun stop() = h.close()

    private fun next(): PacketRedirectionNavigationEvents {
        // The harness waits until an event has arrived, then the oldest one is taken, so the
        // events are consumed first-in, first-out.
        h.awaitUntil { navigation.isNotEmpty() }
        return navigation.removeAt(0)
    }

    @Test
    fun withoutAHomePointTheMapOpensWithTheServersFiltersAndThePacketsWeight() {
        viewModel.onUiEvent(PacketRedirectionUiEvents.PacketListScreen.PacketRedirectCtaButtonClicked(model))
        val map = next() as PacketRedirectionNavigationEvents.PointSelectionMap
        // The parameters are keyed by name; a duplicate name would keep only its last entry.
        val parameters = map.redirectParametersModel.parameters.associateBy { it.parameterName }
        assertEquals("cz", parameters.getValue("Country").valueAsString)
        // A delta of 0.0 asks for the exact weight. If User_Weight is not a DoubleParameter, the
        // cast throws.
        assertEquals(model.weight, (parameters.getValue("User_Weight") as MapFilterParameter.DoubleParameter).parameterValue, 0.0)
        // The user sees only Country, while User_Weight is still passed to the map as a hidden
        // parameter.
        assertEquals(listOf("Country"), map.redirectParametersModel.parametersUi.map { it.parameter.parameterName })
    }
}
