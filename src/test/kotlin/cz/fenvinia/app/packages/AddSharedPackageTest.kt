package cz.fenvinia.app.packages

import cz.fenvinia.app.packages.viewmodel.AddSharedPackageViewModel
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.data.di.PacketsDataModule
import cz.fenvinia.packets_domain.di.PacketsDomainModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Packet

/** Adding a shared packet by its number and password: the view model on the packets data layer and the gwd mutation. */
@RunWith(RobolectricTestRunner::class)
class AddSharedPackageTest {
    private val h = PackagesHarness()
    private val viewModel = AddSharedPackageViewModel(
        PacketsDomainModule.provideAddPacketUseCase(h.executor,
            PacketsDataModule.providePacketsRemoteDataSource(h.apollo, h.packagesApiNew, h.moshi)),
        h.analytics,
    )
    private val messages = mutableListOf<Message>()
    private val added = mutableListOf<Long>()
    // Someone else's packet.
    private val shared = Packet(4321, "Z 4321-007", null, "incoming", h.backend.state.branches[0], "Tea Shop", "4711")
        .also { h.backend.state.packets += it }

    init {
        h.scope.launch(Dispatchers.Unconfined) { viewModel.messages.collect { messages += it } }
        h.scope.launch(Dispatchers.Unconfined) { viewModel.successEvents.collect { added += it } }
    }

    @After
    fun stop() = h.close()

    private fun submit(number: String, password: String) {
        viewModel.onPacketIdChanged(number)
        viewModel.onPasswordChanged(password)
        viewModel.onAddSharedPackageClicked()
        h.awaitUntil { messages.isNotEmpty() || added.isNotEmpty() }
    }

    @Test
    fun aWrongPasswordIsToldAndTheRightOneAddsThePacketToTheUser() {
        submit("Z4321007", "4712")
        assertEquals("The password does not match the packet", (messages.single().message as UiText.DynamicString).text)
        assertNull(shared.owner)

        messages.clear()
        submit("Z4321007", "4711")
        assertEquals(listOf(4321007L), added)
        assertEquals(h.user, shared.owner)
    }
}
