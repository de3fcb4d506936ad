/*
 * Builds PickupZBoxRepository with an in-memory, Proxy-backed metadata DAO, a no-op error log and
 * proxies that fail on any call for the DAO and API it must not touch. The first test expires the
 * backend's sessions before confirming a pickup, so the commit is refused. It checks that the
 * packet is unchanged and its metadata row unsent, then issues a fresh token and expects
 * sendUnsentDataToBackend to deliver it. The second test checks that a row without confirmation
 * data survives that sync untouched.
 */
package cz.fenvinia.app.zbox

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.gwdClient
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend
import java.lang.reflect.Proxy

/** A Z-BOX pickup commit the backend refused: the v2 repository keeps the confirmation in the metadata rows and sends it later. */
@RunWith(RobolectricTestRunner::class)
class ZBoxCommitTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    /**
     * A var read by the Apollo client's token lambda, so assigning a new token later changes what
     * the next requests send.
     */
    private var token = backend.signedInUser().accessToken
    private val apollo = gwdClient(backend) { token }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    private val account = backend.state.accounts.getValue("jana@example.com")
    private val zbox = backend.state.branches.first { it.isZBox }

    // The metadata table as the Room queries the repositories call define it.
    private val rows = mutableMapOf<Long, ZBoxPackageMetadataEntity>()
    /**
     * Dispatches on method name; a suspend call reaches the proxy with its continuation as the
     * last argument, so two arguments means the lookup by id and one means the query for rows with
     * confirmation data not yet sent. Unit is returned for the writes, and any other DAO method
     * fails the test.
     */
    private val metadataDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZBoxPackageMetadataDao::class.java)) { _, m, args ->
        when (m.name) {
            "findMetadata" -> if (args.size == 2) rows[args[0] as Long] else rows.values.filter { !it.confirmationSent && it.confirmationData != null }
            "deleteMetadata" -> { rows.remove(args[0] as Long); Unit }
            "deleteAll" -> { rows.clear(); Unit }
            "insert", "update" -> (args[0] as ZBoxPackageMetadataEntity).let { rows[it.packageId] = it; Unit }
            else -> error("not used: ${m.name}")
        }
    } as ZBoxPackageMetadataDao
    private val errorLog = object : ZBoxReportErrorLogEntryDao {
        override fun insertEntry(entry: ZBoxReportErrorLogEntryEntity) = Unit
        override suspend fun getEntries() = emptyList<ZBoxReportErrorLogEntryEntity>()
        override suspend fun clearAll() = Unit
    }
    /**
     * Every call on the returned proxy throws, including toString and equals, so any use of a
     * dependency the tested path should not need fails the test with the method's name.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    @After
    fun tearDown() {
        apollo.close(); backend.shutdown()
    }

    private fun pickupRepository() = PickupZBoxRepository(unused<PackageDao>(), metadataDao, errorLog, unused<PackagesApiNew>(), apollo, context, appSettings)

    /**
     * Moves the user's first incoming packet into the Z-BOX as waiting at pickup, and stores its
     * metadata row with a deadline 60 000 ms ahead, not yet sent and with no confirmation data.
     */
    private fun packetWaitingInTheZBox() = backend.state.packets.first { it.owner == account && it.direction == "incoming" }.apply {
        branch = zbox; state = "waiting_at_pickup"
        rows[id] = ZBoxPackageMetadataEntity(id, System.currentTimeMillis() + 60_000, 60, false, null)
    }

    private fun confirmPickup(repository: PickupZBoxRepository, packetId: Long) = runBlocking {
        // The confirmation uses fixed user code and position values; the packet id serves as both
        // the shipment and the picking package.
        repository.confirmPackageAction(userCode = "00420777123456", shipmentId = packetId, pickingPointId = zbox.id.toLong(),
            positionId = 1L, pickingPackageId = packetId, packageDirection = PackageDirectionEnum.INCOMING.direction)
    }

    @Test
    fun pickupCommitRefusedByTheBackendIsResentLater() {
        val packet = packetWaitingInTheZBox()
        val repository = pickupRepository()
        // Sessions expire before the confirmation, so the backend refuses the commit and the
        // repository has to keep it.
        backend.expireSessions()

        confirmPickup(repository, packet.id)

        // The refusal leaves the backend's packet state unchanged and the row's confirmationSent
        // false.
        assertEquals("waiting_at_pickup", packet.state)
        assertFalse(rows.getValue(packet.id).confirmationSent)

        // A fresh token, read by the Apollo client's lambda, lets the resend pass.
        token = backend.signedInUser().accessToken
        runBlocking { repository.sendUnsentDataToBackend() }

        assertEquals("delivered", packet.state)
        assertTrue(rows.getValue(packet.id).confirmationSent)
    }

    @Test
    fun syncKeepsAnOpenCountdownWithoutConfirmationData() {
        // The row has no confirmation data, so the DAO's unsent query does not return it, and the
        // sync must neither send nor rewrite it.
        val open = ZBoxPackageMetadataEntity(7L, System.currentTimeMillis() + 60_000, 60, false, null)
        rows[7L] = open
        runBlocking { pickupRepository().sendUnsentDataToBackend() }
        assertEquals(open, rows[7L])
    }
}
