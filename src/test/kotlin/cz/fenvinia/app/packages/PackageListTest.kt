package cz.fenvinia.app.packages

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.data.di.PackageDataModule
import cz.fenvinia.app.packages.data.di.PackagesPagingModule
import cz.fenvinia.app.packages.domain.di.PackagesDomainModule
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryAddress
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryType
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsSortingType
import cz.fenvinia.app.packages.model.db.OrderAddressEntity
import cz.fenvinia.app.packages.model.db.OrderRecipientEntity
import cz.fenvinia.app.packages.model.db.RecentContactEntity
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.packages.model.toRecentContactModel
import cz.fenvinia.app.packages.repository.ArchiveRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.packages.viewmodel.archive.ArchiveViewModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The package list's data and actions as its view model reaches them: the active packages stored from the server,
 * prolonging the storage, cancelling a shipment and archiving a picked-up package.
 */
@RunWith(RobolectricTestRunner::class)
class PackageListTest {
    private val h = PackagesHarness()
    private val repository = PackageRepository(h.packagesApi, h.packagesApiNew, AppExecutors(), h.database.packageDao(), h.moshi,
        h.database.pickingPackageMetadataDao())
    private val client = PackageDataModule.providePackageClient(h.apollo, false)
    private val useCases = PackagesDomainModule().providePackagesUsecase(client, h.executor,
        PackagesPagingModule.provideRecentRecipientsPagingSourceFactory(client, h.executor))
    private val errors = MutableLiveData<SingleEvent<String?>>()

    @After
    fun stop() = h.close()

    private fun stored() = h.call {
        repository.updatePackageDataFromApi(errors)
        repository.observePackages().first().orEmpty().map { it.toPackageModel() }
    }

    @Test
    fun theUsersActivePackagesAreListedAndTheirActionsChangeTheList() {
        val state = h.backend.state
        val list = stored()
        assertEquals(state.packets.filter { it.owner == h.user && !it.archived }.map { it.id }.sorted(), list.map { it.packageId }.sorted())

        // Prolonging: allowed once while the parcel waits at the point.
        val waiting = list.first { it.isIncoming && it.isExtendable }
        assertTrue(h.call { repository.prolongTerm(waiting.packageId) }.success)
        assertFalse(stored().first { it.packageId == waiting.packageId }.isExtendable)
        assertFalse(h.call { repository.prolongTerm(waiting.packageId) }.success)

        // Cancelling a shipment not handed over yet removes it.
        val outgoing = list.first { !it.isIncoming }
        assertTrue(outgoing.isDeleteEnabled)
        val cancelled = h.call { useCases.deletePackagesById.execute(outgoing.packetId.toString()) }
        assertTrue((cancelled as Resource2.Success).data!!.isSuccess)
        assertTrue(stored().none { it.packageId == outgoing.packageId })
        assertTrue(h.call { useCases.deletePackagesById.execute(waiting.packetId.toString()) } is Resource2.Failure)

        // Archiving moves a package out of the list.
        h.call { repository.archivePackage(waiting.packageId) }
        assertTrue(state.packets.single { it.id == waiting.packageId }.archived)
        assertTrue(stored().none { it.packageId == waiting.packageId })
    }

    @Test
    fun recentRecipientsPrependedBeforeAPageRefreshedFromTheMiddleFollowOnWithoutGaps() {
        val names = listOf("Adam", "Bara", "Cyril", "Dana", "Eva")
        names.forEach { name ->
            h.call { client.addRecentRecipient(AddRecentRecipientRequest(name, "$name@example.com", "+420777000111", "1",
                RecentRecipientDeliveryType.ZBox, RecentRecipientDeliveryAddress("Z-BOX Central Station", "Main 1", "11000", "Prague"))) }
        }
        val source = PackagesPagingModule.provideRecentRecipientsPagingSourceFactory(client, h.executor)
            .createPagingSource("", RecentRecipientsSortingType.Alphabetical)
        // A refresh from offset 3 with the initial load size, then one page (2) prepended at a time, as the pager asks.
        var page = h.call { source.load(PagingSource.LoadParams.Refresh(3, 4, false)) } as PagingSource.LoadResult.Page<Int, RecentRecipientModel>
        val shown = page.data.map { it.name }.toMutableList()
        while (page.prevKey != null) {
            val key = page.prevKey!!
            page = h.call { source.load(PagingSource.LoadParams.Prepend(key, 2, false)) } as PagingSource.LoadResult.Page<Int, RecentRecipientModel>
            shown.addAll(0, page.data.map { it.name })
        }
        assertEquals(names, shown)
    }

    /** A recent contact of the send wizard sent to a home address is offered as a home delivery; deleted, it is no longer listed. */
    @Test
    fun aRecentHomeDeliveryContactIsOfferedAsOneAndOnceDeletedIsNoLongerListed() {
        val contacts = h.database.contactDao()
        h.call { contacts.insertContact(RecentContactEntity(timestamp = 1L, pickupPoint = null, homeDeliveryAddress = OrderAddressEntity("Prague", "cz", "Main 1", "11000"),
            recipient = OrderRecipientEntity("petr@example.com", "Petr Novak", "+420777000111"), deliveryType = "home_delivery", pickupPointType = "")) }
        assertEquals("home_delivery", h.call { contacts.getRecentContacts(3) }.single().toRecentContactModel().deliveryType)
        h.call { contacts.deleteContact(contacts.getRecentContacts(3).single()) }
        assertTrue(h.call { contacts.getRecentContacts(3) }.isEmpty())
    }

    /** The backend's packages API, whose archive page requests for [direction] fail, as offline, when [fails] says so. */
    private fun archiveApi(direction: PackageDirectionEnum, fails: () -> Boolean) =
        Proxy.newProxyInstance(PackagesApiNew::class.java.classLoader, arrayOf(PackagesApiNew::class.java)) { _, method, args ->
            if (method.name == "getArchivePackageList" && args[0] == direction.direction && fails()) throw java.io.IOException("offline")
            try { method.invoke(h.packagesApiNew, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
        } as PackagesApiNew

    /** The archive's next page after a failed one asks for the failed page again, so no page is skipped. */
    @Test
    fun aFailedArchivePageIsAskedForAgain() {
        val state = h.backend.state
        repeat(11) { state.addPacket(h.user, "incoming", state.branches[0], "Old Shop $it", "delivered").archived = true }
        val failNext = AtomicBoolean(false) // the next incoming page's request fails, as offline
        val archive = ArchiveRepository(h.database.archiveDao(), archiveApi(PackageDirectionEnum.INCOMING) { failNext.compareAndSet(true, false) }, h.apollo)
        val viewModel = ArchiveViewModel(archive)
        fun archived() = h.call { archive.getArchiveListFlow(PackageDirectionEnum.INCOMING).first().size }
        h.awaitUntil { archived() == 5 }
        failNext.set(true)
        viewModel.loadNextPageIncoming() // page 2 fails
        h.awaitUntil { !failNext.get() }
        viewModel.loadNextPageIncoming() // page 2 again, not page 3
        h.awaitUntil { archived() == 10 }
    }

    /** An outgoing archive refresh that fails ends the loading, as an incoming one does (the sent tab's spinner kept turning). */
    @Test
    fun aFailedOutgoingArchiveRefreshEndsTheLoading() {
        val outgoingAsked = AtomicInteger() // every outgoing page's request fails, as offline
        val api = archiveApi(PackageDirectionEnum.OUTGOING) { outgoingAsked.incrementAndGet(); true }
        val viewModel = ArchiveViewModel(ArchiveRepository(h.database.archiveDao(), api, h.apollo))
        // the first refresh's incoming page ended the loading, then its outgoing page failed
        h.awaitUntil { outgoingAsked.get() == 1 && viewModel.getLoadingLiveData().value == false }
        val loading = mutableListOf<Boolean>()
        viewModel.getLoadingLiveData().observeForever { loading += it }
        loading.clear()
        viewModel.refreshOutgoing()
        h.awaitUntil { false in loading }
    }
}
