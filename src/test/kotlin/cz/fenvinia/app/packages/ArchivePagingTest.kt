package cz.fenvinia.app.packages

import cz.fenvinia.app.packages.repository.ArchiveRepository
import cz.fenvinia.app.packages.viewmodel.archive.ArchiveViewModel
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The archive: pages of archived packets saved to the database until the last page, and the complaint form. */
@RunWith(RobolectricTestRunner::class)
class ArchivePagingTest {
    private val h = PackagesHarness()
    private val repository = ArchiveRepository(h.database.archiveDao(), h.packagesApiNew, h.apollo)

    @After
    fun stop() = h.close()

    private fun stored() = runBlocking { repository.getArchiveListFlow(PackageDirectionEnum.INCOMING).first() }

    @Test
    fun incomingPagesAreStoredUntilTheLastOne() {
        val state = h.backend.state
        repeat(7) { state.addPacket(h.user, "incoming", state.branches[0], "Shop $it", "delivered").archived = true }
        val viewModel = ArchiveViewModel(repository)
        h.awaitUntil { stored().size == 5 }
        assertFalse(viewModel.isIncomingExhausted())

        viewModel.loadNextPageIncoming()
        h.awaitUntil { stored().size == 8 }
        h.awaitUntil { viewModel.isIncomingExhausted() }
        assertTrue(stored().all { it.direction == PackageDirectionEnum.INCOMING })
    }

    @Test
    fun aComplaintOffersTheServersReasonsAndOpensTheFormOfThePacket() = runBlocking {
        val packet = h.backend.state.packets.first { it.archived }
        val reasons = repository.getReasonsForComplaint(packet.barcode).data!!
        assertEquals(listOf("The parcel is damaged", "Something is missing"), reasons.map { it.label })
        assertTrue(repository.getComplainUrl(packet.barcode, reasons[0].id).data!!.endsWith(packet.barcode))
    }
}
