/*
 * Tests how ZBoxReportingRepository handles a drop-off error report that the backend turns away,
 * and how the v3 error log stores a pickup report. The first test builds the repository from four
 * parts. The error log is a list-backed DAO that the test inspects directly. The metadata DAO is a
 * proxy that fails on any call. The Apollo client points at a running FakeBackend and sends the
 * signed-in user's token. The second test instead uses the real database's v3 error-log DAO
 * through ZBoxErrorReportWriterImpl. The backend starts when the class is instantiated, and
 * tearDown releases it and the client.
 */
package cz.fenvinia.app.zbox

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.zbox_data.data.ZBoxErrorReportWriterImpl
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadata
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadataLocation
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport
import java.time.OffsetDateTime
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

/** The Z-BOX drop-off problem report the backend refused: ZBoxReportingRepository keeps it in the error log. */
@RunWith(RobolectricTestRunner::class)
class ZBoxReportingTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started as the field initialises, so every test instance gets its own running backend;
     * tearDown shuts it down.
     */
    private val backend = FakeBackend().start()
    /**
     * Every request carries the signed-in user's access token in X-Access-Token, so expiring the
     * backend's sessions is what makes the report fail.
     */
    private val apollo = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
        .addHttpHeader("X-Access-Token", backend.signedInUser().accessToken).build()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A real settings repository backed by DataStore on the IO scope above, as the repository's
     * fourth dependency.
     */
    private val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    /**
     * Backing list for the in-memory error-log DAO; the tests assert on it directly instead of
     * reading back through the DAO.
     */
    private val stored = mutableListOf<ZBoxReportErrorLogEntryEntity>()
    /**
     * insertEntry appends without de-duplicating, so two inserts of the same package leave two
     * entries.
     */
    private val errorLog = object : ZBoxReportErrorLogEntryDao {
        override fun insertEntry(entry: ZBoxReportErrorLogEntryEntity) { stored += entry }
        // Returns a copy, so entries inserted later do not change a list already handed out.
        override suspend fun getEntries() = stored.toList()
        override suspend fun clearAll() = stored.clear()
    }
    /**
     * Every method call on this proxy throws IllegalStateException naming the method, so the test
     * fails if sending a report touches package metadata.
     */
    private val metadataDao = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZBoxPackageMetadataDao::class.java)) { _, m, _ ->
        error("metadata not used by the report: ${m.name}") } as ZBoxPackageMetadataDao
    private val repository = ZBoxReportingRepository(metadataDao, errorLog, apollo, appSettings)
    /**
     * The barcode 4412345678 is what the test later expects as the logged entry's packageId;
     * location and SDK status are left null.
     */
    private val metadata = ZBoxErrorReportMetadataModel(packageBarcode = 4412345678L, packagePacketId = 1234L, lockersFound = listOf("ZBOX-2001"),
        zboxSdkStatusCode = null, token = "dG9rZW4=", lockerId = 2001L, shipmentId = 77L, location = null)

    @After
    fun tearDown() {
        // The client is closed before the backend it talks to is shut down.
        apollo.close(); backend.shutdown()
    }

    /**
     * runBlocking waits for the suspend call to finish, so the assertions see its result and
     * whatever it logged.
     */
    private fun send() = runBlocking {
        repository.sendDropOffErrorReport(metadata, wasPackageCommitted = true, errorCode = "DropOffZBoxFull",
            comment = "The slot did not open", phoneCode = "+420777123456")
    }

    @Test
    fun reportRefusedByTheBackendIsKeptInTheErrorLog() {
        // Must run before send, so the report's request arrives with a session the backend no
        // longer accepts.
        backend.expireSessions()

        assertFalse(send())

        // The refused request is not recorded among the backend's received reports.
        assertTrue(backend.received().isEmpty())
        // single() fails if the refusal logged no entry or more than one.
        val entry = stored.single()
        assertEquals(4412345678L, entry.packageId)
        assertFalse(entry.isSent)
        // The cast fails the test unless the kept log is the drop-off report entity.
        val log = entry.log as ZBoxDropOffErrorReportEntity
        assertEquals(ZBoxDropOffErrorCodesV1Input.DropOffZBoxFull, log.errorCode)
        // The phone code "+420777123456" is kept as "00420777123456", with the leading plus
        // written as 00.
        assertEquals("00420777123456", log.actorId)
        assertEquals("The slot did not open", log.errorDescription)
    }

    /** A v3 report kept for later is stored, and the sync's write-back with its sent flag replaces it. */
    @Test
    fun aV3ReportKeptForLaterIsStoredUntilItIsSent() {
        // A real database on the application context; the finally block closes it even when an
        // assertion fails.
        val database = DatabaseModule().provideSyralinDatabase(context)
        val errorLog = database.zBoxV3ReportErrorLogEntryDao()
        val report = ZBoxPickupErrorReport("00420777123456", "d1", 2001, 77L, "1234", 4412345678L, null, OffsetDateTime.now(), false,
            "PickupZBoxFailed", ZBoxErrorMetadata(ZBoxErrorMetadataLocation(50.08, 14.43), null, null, null, null, null))
        try {
            runBlocking { ZBoxErrorReportWriterImpl(errorLog).writePickupErrorReport(4412345678L, report) }
            // single() requires the writer to have stored exactly one row.
            val entry = runBlocking { errorLog.getAll() }.single()
            assertEquals(4412345678L, entry.packageId)
            runBlocking { errorLog.insert(entry.copy(isSent = true)) }
            assertTrue(runBlocking { errorLog.getAll() }.isEmpty())
        } finally {
            database.close()
        }
    }
}
