/*
 * Runs a Z-BOX drop-off through ZBoxDropOffViewModel on the app's real Room database, with gwd and
 * REST clients bound to a fake backend. A Zetbox simulator is set by reflection as the
 * repository's Bluetooth controller. until drives the main looper in 50 ms steps and, on each
 * step, loads the locker with the slot the backend reserved. The first test expires the sessions
 * after the parcel is loaded, checks the confirmation is stored unsent, then sends it through
 * SendRemainingZBox with a fresh token. The second drops the locker's connection before the slot
 * opens and expects the communication error state.
 */
package cz.fenvinia.app.zbox

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.syralin.zetbox.sdk.control.ZetboxController
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic.State
import com.syralin.zetbox.sdk.simul.Zetbox
import com.syralin.zetbox.sdk.simul.ZetboxSimulatorController
import com.syralin.zetbox.sdk.token.builders.DispatchTokenBuilder
import cz.fenvinia.app.common.di.DatabaseModule
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.dashboard.domain.splash.use_case.SendRemainingZBox
import cz.fenvinia.app.gwdClient
import cz.fenvinia.app.packages.api.PackagesApi
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.restApi
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.model.user.ProfileAddress
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountCountryProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendState
import stubs.backend.FakeBackend

/**
 * A Z-BOX drop-off's commit the backend refused, sent at the next start: ZBoxDropOffViewModel with the v2 repositories, the app's Room database, gwd and
 * REST on the replacement backend, and the project's Zetbox simulator as the locker at the controller seam.
 */
@RunWith(RobolectricTestRunner::class)
class ZBoxDropOffTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    /**
     * A var, so the token assigned later reaches both clients through their lambdas.
     */
    private var token = backend.signedInUser().accessToken
    private val apollo = gwdClient(backend) { token }
    private val apiNew = restApi(backend, "https://mobile.api.parcelapp.example/mapi/v15/", PackagesApiNew::class.java) { token }
    private val appSettings = SettingsModule.provideAppSettingRepository(context,
        DataStoreModule.provideAppSettingsDataStore(context, CoroutineScope(Dispatchers.IO + SupervisorJob())))
    /**
     * A real database from the app's module, shared by the DAOs, repositories and view model below
     * and closed in tearDown.
     */
    private val db = DatabaseModule().provideSyralinDatabase(context)
    private val metadataDao = db.pickingPackageMetadataDao()
    private val errorLog: ZBoxReportErrorLogEntryDao = db.zBoxReportErrorLogEntryDao()
    private val zbox = backend.state.branches.first { it.isZBox }
    /**
     * The seed user's first outgoing packet, the one dropped off in every test.
     */
    private val packet = backend.state.packets.first { it.owner?.email == BackendState.SEED_EMAIL && it.direction == "outgoing" }
    private val locker = Zetbox("CZ-${zbox.id}", "5A:42:4F:58:20:01", -50, 1_000)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    // The signed-in user's profile as the app caches it after sign-in.
    private val profileCache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileUserAccountDatabaseDataSource::class.java)) { _, m, _ ->
        if (m.name == "getUserAccount") ProfilePhoneNumberModel("u-1", BackendState.SEED_EMAIL, BackendState.SEED_PHONE, "JE",
            ProfileAddress("Jana Example", "Long Street 5", "Prague", "11000"), emptyList(), false, "", "cz", "cs", null,
            OffsetDateTime.parse("2024-01-01T00:00:00Z")) else error("not used: ${m.name}")
    } as ProfileUserAccountDatabaseDataSource
    /**
     * Its TokenRepository fails on any call, so the use cases here must not need a token refresh.
     */
    private val executor = BackendUseCaseExecutor(unused<TokenRepository>())

    @Before
    fun deviceReady() {
        // Turns Bluetooth on, grants the scan, connect and location permissions and reports the
        // active network as Wi-Fi, so the drop-off flow's device and connectivity checks pass.
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // Loads the packet from the backend into the packages table before any view model is
        // built, so selectPackage can find it locally.
        runBlocking(Dispatchers.IO) {
            PackageRepository(unused<PackagesApi>(), apiNew, AppExecutors(), db.packageDao(), JsonModule.provideMoshi(), metadataDao).fetchPackage(packet.id)
        }
    }

    @After
    fun tearDown() {
        apollo.close(); backend.shutdown(); db.close()
    }

    /**
     * Kept so until can show the flow state of the view model under test when it times out.
     */
    private var watched: ZBoxDropOffViewModel? = null

    /** The view model as Hilt builds it; [controller] stands in for the Bluetooth controller. */
    private fun viewModel(controller: ZetboxController): ZBoxDropOffViewModel {
        val repository = DropOffZBoxRepository(db.packageDao(), apiNew, apollo, context, metadataDao, appSettings)
        // The controller field is private and declared on ZBoxRepository, so it is set by
        // reflection on the base class after the repository is built.
        ZBoxRepository::class.java.getDeclaredField("controller").apply { isAccessible = true }.set(repository, controller)
        val languages = GetAppLanguageCodeUseCase(appSettings)
        val update = UpdateAccountCountryProfile(executor, unused(), profileCache, appSettings, SetAppLanguageUseCase(appSettings, unused<ReloadPayuTranslations>()))
        return ZBoxDropOffViewModel(context, repository,
            PackageRepository(unused<PackagesApi>(), apiNew, AppExecutors(), db.packageDao(), JsonModule.provideMoshi(), metadataDao),
            ZBoxReportingRepository(metadataDao, errorLog, apollo, appSettings),
            GetPhoneNumberProfile(unused(), profileCache, languages, update, executor),
            GetProfileDocuments(executor, unused(), unused(), appSettings)).also { watched = it }
    }

    /** Runs the main looper (the app's clock) until [done] holds; the backend provisions the locker with each slot it reserves. */
    private fun until(what: String, done: () -> Boolean) {
        // At most 600 rounds, 30 s of main-looper time. Each round first puts the reserved slot's
        // dispatch token into the locker as READY if the locker does not know it yet, then checks
        // [done], then advances the looper 50 ms and sleeps 5 ms of real time for work on other
        // threads.
        repeat(600) {
            backend.state.slotTokens[packet.id]?.let { if (locker.getState(DispatchTokenBuilder(it).build()) == null) locker.putShipment(DispatchTokenBuilder(it).build(), State.READY) }
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Reached only after every round has passed without [done] holding.
        fail("timed out waiting for $what, state: ${watched?.zboxFlowStates?.value}")
    }

    private inline fun <reified S : ZBoxFlowStates> ZBoxDropOffViewModel.await(): S {
        // The type's simple name serves as the description in the timeout message.
        until(S::class.simpleName!!) { zboxFlowStates.value is S }
        return zboxFlowStates.value as S
    }

    /** Selects the package, the one Z-BOX in range and a slot size: the slot is reserved, ready to open. */
    private fun readyForDropOff(vm: ZBoxDropOffViewModel) {
        // Each step is launched in the view model's scope and completes only while until runs the
        // main looper.
        vm.viewModelScope.launch { vm.selectPackage(packet.id) }
        val found = vm.await<ZBoxFlowStates.DropOffDiscoveredOneZBox>().zboxWithCapacity
        assertEquals(zbox.id.toLong(), found.lockerId)
        vm.viewModelScope.launch { vm.selectDropOffZBox(found) }
        vm.await<ZBoxFlowStates.DropOffSelectSlotSize>()
        // The first offered slot size is chosen; the cast fails if the offered item is not a
        // ZBoxSlotSizeCapacity.
        vm.viewModelScope.launch { vm.updateSlotSize(found.slotSizeCapacity.first() as ZBoxSlotSizeCapacity) }
        until("ready for drop-off") { vm.zboxFlowStates.value === ZBoxFlowStates.ZBoxReadyForDropOff }
        // The backend's reservation for this packet must name the Z-BOX the view model found.
        assertEquals(zbox, backend.state.reservations.getValue(packet.id).first)
    }

    /** As readyForDropOff, then opens the slot and lets the door close on the parcel. */
    private fun dropOffUntilLoaded(vm: ZBoxDropOffViewModel) {
        readyForDropOff(vm)

        vm.viewModelScope.launch { vm.openZBox() }
        assertTrue(vm.await<ZBoxFlowStates.ZBoxWaitingForPacketInsertionDropOff>().isDoorOpen)
        // The door stays open for 1000 of looper time before the door check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        var loaded: Boolean? = null
        vm.viewModelScope.launch { loaded = vm.checkIsDoorStillOpen() }
        until("door check") { loaded != null }
        // After the door check the simulator reports the reserved slot as loaded.
        assertEquals(State.DISPATCH_LOADED, locker.getState(DispatchTokenBuilder(backend.state.slotTokens.getValue(packet.id)).build()))
        vm.onPackageDroppedOff()
    }

    @Test
    fun aCommitTheBackendRefusedIsSentAtTheNextStart() {
        val vm = viewModel(ZetboxSimulatorController().apply { addZetbox(locker) })
        dropOffUntilLoaded(vm)
        // Sessions expire only once the parcel is in the slot, so the refused call is the commit
        // and not the reservation or the opening.
        backend.expireSessions()

        vm.viewModelScope.launch { vm.awaitConfirmation() }
        // The refused commit must leave the confirmation data in the packet's metadata row.
        until("stored confirmation") { runBlocking { metadataDao.findMetadata(packet.id) }?.confirmationData != null }
        assertFalse(runBlocking { metadataDao.findMetadata(packet.id) }!!.confirmationSent)
        // The backend's packet stays at its pre-commit state, showing the commit was not applied.
        assertEquals("data_received", packet.state)

        token = backend.signedInUser().accessToken
        runBlocking(Dispatchers.IO) {
            // SendRemainingZBox is given a PickupZBoxRepository, and the drop-off's stored
            // confirmation is still expected to be sent through it.
            SendRemainingZBox(PickupZBoxRepository(db.packageDao(), metadataDao, errorLog, apiNew, apollo, context, appSettings)).sendRemainingZBoxes()
        }

        // Sending the stored commit moves the packet to transporting_to_branch and marks the row
        // as sent.
        assertEquals("transporting_to_branch", packet.state)
        assertTrue(runBlocking { metadataDao.findMetadata(packet.id) }!!.confirmationSent)
    }

    @Test
    fun aSlotThatCannotBeOpenedAfterTheConnectionIsLostShowsTheCommunicationError() {
        val controller = ZetboxSimulatorController().apply { addZetbox(locker) }
        val vm = viewModel(controller)
        readyForDropOff(vm)
        controller.disconnect() // the Z-BOX drops the connection before the user opens the slot

        vm.viewModelScope.launch { vm.openZBox() }
        val error = vm.await<ZBoxFlowStates.DropOffCommunicationError>()
        // The failure is reported as the slot-open error code, not just as some communication
        // error.
        assertEquals(ZBoxDropOffErrorCodesV1Input.DropOffSlotOpenFailed, error.flowErrorCode)
    }
}
