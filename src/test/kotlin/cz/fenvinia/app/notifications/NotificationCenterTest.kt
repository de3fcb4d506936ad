package cz.fenvinia.app.notifications

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.awaitMain
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.notifications.api.NotificationCenterApi
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository
import cz.fenvinia.app.notifications.view.adapter.NotificationPagingAdapter
import cz.fenvinia.app.notifications.viewmodel.NotificationCenterViewModel
import cz.fenvinia.app.packages.api.PackagesApi
import cz.fenvinia.app.restApi
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.testAnalytics
import cz.fenvinia.core.di.JsonModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend

/** The notification center: the server's notifications loaded page by page into the list through its remote mediator, marked read, and a package opened from one. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    private val token = backend.signedInUser().accessToken
    private val database = Room.inMemoryDatabaseBuilder(context, SyralinDatabase::class.java).allowMainThreadQueries().build()
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun <T> api(base: String, type: Class<T>): T = restApi(backend, base, type) { token }

    private val notificationApi = api("https://nc.api.mac.parcelapp.example/api/v1/", NotificationCenterApi::class.java)
    private val packageRepository = PackageRepository(
        api("https://data.api.mac.parcelapp.example/api/v1/", PackagesApi::class.java),
        api("https://data.api.mac.parcelapp.example/api/v1/", PackagesApiNew::class.java),
        AppExecutors(), database.packageDao(), JsonModule.provideMoshi(), database.pickingPackageMetadataDao(),
    )
    private val viewModel = NotificationCenterViewModel(NotificationCenterRepository(notificationApi, database), packageRepository, testAnalytics(context))

    @After
    fun stop() {
        scope.cancel()
        database.close()
        backend.shutdown()
    }

    @Test
    fun listsTheNotificationsMarksThemReadAndOpensAPackage() {
        val account = backend.state.accounts.getValue(backend.signedInUser().account.email)
        repeat(12) { backend.state.addPacket(account, "incoming", backend.state.branches[0], "Shop $it") } // 16 notifications: more than one page
        val expected = backend.state.packets.filter { it.owner == account && !it.deleted }.sumOf { it.history.size }

        val adapter = NotificationPagingAdapter {}
        var loadStates: Any? = null
        adapter.addLoadStateListener { loadStates = it }
        scope.launch { viewModel.notificationsPaged.collectLatest { adapter.submitData(it) } }
        // Reading the last row, as the list does when it is scrolled to the end, asks for the next page.
        awaitMain({ "${adapter.itemCount} of $expected rows, $loadStates" }) { adapter.getModel(adapter.itemCount - 1); adapter.itemCount == expected }
        val newest = adapter.getModel(0)!!

        assertTrue(runBlocking { notificationApi.loadNewNotifications()!!.body()!!.data.newNotifications })
        viewModel.postNotificationsRead()
        awaitMain { !runBlocking { notificationApi.loadNewNotifications()!!.body()!!.data.newNotifications } }

        viewModel.getPackageById(newest)
        awaitMain { viewModel.getPackageDetailLiveData().value != null }
        assertEquals(newest.packageId, viewModel.getPackageDetailLiveData().value!!.getContentIfNotHandled()!!.id)
        assertNull(viewModel.getErrorMessageLiveData().value)
    }
}
