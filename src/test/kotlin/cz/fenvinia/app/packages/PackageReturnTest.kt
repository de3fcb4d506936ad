/*
 * Drives PackageReturnViewModel, built on a PackageRepository over PackagesHarness's APIs and Room
 * database, with the same return code twice. The first use must yield a return event and the
 * second an error message. Both results arrive asynchronously on LiveData, so each is awaited with
 * awaitUntil, which turns the main looper.
 */
package cz.fenvinia.app.packages

import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.packages.viewmodel.sendback.PackageReturnViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Returning a package: a return code the e-shop issued becomes an outgoing packet with its drop-off password. */
@RunWith(RobolectricTestRunner::class)
class PackageReturnTest {
    private val h = PackagesHarness()
    private val viewModel = PackageReturnViewModel(
        PackageRepository(h.packagesApi, h.packagesApiNew, AppExecutors(), h.database.packageDao(), h.moshi,
            h.database.pickingPackageMetadataDao()),
        h.analytics,
    )

    @After
    fun stop() = h.close()

    @Test
    fun aValidCodeGivesTheReturnsPasswordAndAnUnknownOneAnError() {
        viewModel.observeReturnCode("R12345")
        h.awaitUntil { viewModel.returnPackageLiveData.value != null }
        val returned = viewModel.returnPackageLiveData.value!!.getContentIfNotHandled()!!
        // single fails unless exactly one backend packet has the returned id; that packet must be
        // outgoing and hold the password the view model reports.
        val packet = h.backend.state.packets.single { it.id == returned.packageId }
        assertEquals("Shoe Shop", returned.eshop)
        assertEquals(packet.password, returned.consignPassword)
        assertEquals("outgoing", packet.direction)

        // The code is used up.
        viewModel.observeReturnCode("R12345")
        h.awaitUntil { viewModel.errorMessageLiveData.value != null }
        // The error text is compared whole, so any change to the message wording fails this
        // assertion.
        assertEquals("The return code is not valid", viewModel.errorMessageLiveData.value!!.getContentIfNotHandled()!!)
    }
}
