package cz.fenvinia.app.zbox

import android.Manifest
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationData
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationType
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataLocationEntity
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import stubs.backend.FakeBackend

/**
 * The Z-BOX jobs from the start, signed in: MainActivity with the app's Hilt graph against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ZBoxStartJobsTest {
    private val backend = FakeBackend().start().also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }
    private val app = ApplicationProvider.getApplicationContext<FenviniaApplication>()
    private val zbox = backend.state.branches.first { it.isZBox }

    @Before
    fun deviceReady() {
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signIn(backend)
    }

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    private fun start(check: (MainActivity, ScreenDriver) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            check(activity, screen)
        }

    /** Runs the app's clock until [done] holds. */
    private fun until(what: String, screen: ScreenDriver, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            InstallProviders.uncaught?.let { InstallProviders.uncaught = null; throw it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what; the screen shows ${screen.texts()}")
    }

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    @Test
    fun atStartTheConfirmationsAndReportsKeptOfflineAreSent() {
        val packet = backend.state.packets.first { it.branch == zbox && it.direction == "incoming" }
        val db = DatabaseModule().provideSyralinDatabase(app)
        runBlocking(Dispatchers.IO) {
            db.pickingPackageMetadataDao().insert(ZBoxPackageMetadataEntity(packet.id, null, null, false,
                ZBoxActionConfirmationData(BackendState.SEED_PHONE, "d1", zbox.id.toInt(), packet.id.toInt(), packet.id, packet.id,
                    ZBoxActionConfirmationType.PICK_UP)))
            db.zBoxReportErrorLogEntryDao().insertEntry(ZBoxReportErrorLogEntryEntity(packageId = 4400000001L, isSent = false,
                log = ZBoxDropOffErrorReportEntity(BackendState.SEED_PHONE, "d1", zbox.id.toInt(), 77, 1234L, 4400000001L, "The slot did not open",
                    OffsetDateTime.now(), false, ZBoxDropOffErrorCodesV1Input.DropOffZBoxFull,
                    ZBoxErrorMetadataEntity(ZBoxErrorMetadataLocationEntity(50.08, 14.43), null, null, null, null, null))))
        }
        db.close()

        start { activity, screen ->
            until("the dashboard", screen) { activity.destination() == R.id.nav_homeFragment }
            until("the kept confirmation", screen) { packet.state == "delivered" }
            val report = backend.received().single { it.first == "zBoxDropOffError" }.second
            assertEquals("DropOffZBoxFull", report["errorCode"])
            assertEquals("The slot did not open", report["errorDescription"])
        }
    }
}
