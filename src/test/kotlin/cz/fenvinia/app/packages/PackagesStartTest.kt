package cz.fenvinia.app.packages

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.later
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.followWebLink
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.setting.di.SettingsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The packages area's jobs from the start: the seeded user signed in, each screen reached by tapping what it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class PackagesStartTest {
    private val backend = startBackend()
    private val user = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        backend.shutdown()
    }

    /** Starts signed in and opens the Packages tab. */
    private fun packages(check: (MainActivity, ScreenDriver) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            shown = activity
            screen.idle()
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_packets)); screen.idle()
            check(activity, screen)
        } }
    }

    /** The archive, opened from the account tab as the user does. */
    private fun archive(check: (MainActivity, ScreenDriver) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            shown = activity
            val screen = ScreenDriver(activity.window.decorView)
            screen.idle()
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)); screen.idle()
            screen.tap(text(cz.fenvinia.profile_presentation.R.string.profile_packages)); screen.idle()
            check(activity, screen)
        } }
    }

    /** Settles with the main looper's clock running on too, so snackbars and delayed posts happen. */
    private fun ScreenDriver.idle() = later(500)

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    /** The topmost dialog's screen (bottom sheets show in their own window). */
    private fun dialog(): ScreenDriver = ScreenDriver(ShadowDialog.getLatestDialog().window!!.decorView).also { it.idle() }

    /** Taps the card of the package from [sender] (or to its recipient) in the row of cards and shows its detail. */
    private fun ScreenDriver.select(sender: String) {
        val titles = (0 until cards.childCount).mapNotNull { cards.getChildAt(it).findViewById<android.widget.TextView>(R.id.packageTitle) }
        var card: View? = titles.firstOrNull { it.text.toString() == sender }
        while (card != null && !card.isClickable) card = card.parent as? View
        assertTrue("no card of $sender among ${titles.map { it.text }}", card?.performClick() == true)
        idle()
    }

    private lateinit var shown: MainActivity
    private val cards get() = shown.list().binding.recyclerView

    /** Taps a view that shows no words (a floating button, a bare field's button) by its id. */
    private fun MainActivity.click(id: Int, screen: ScreenDriver) { findViewById<View>(id)!!.performClick(); screen.idle() }

    /** The package list on screen (its floating buttons show their words only in the opened menu: they are tapped through its binding). */
    private fun MainActivity.list() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<cz.fenvinia.app.packages.view.fragment.PackageListFragment>().single()

    private fun tap(view: View, screen: ScreenDriver) { view.performClick(); screen.idle() }

    /** Writes the app's user settings before it starts, as an earlier session left them. */
    private fun userSettings(write: suspend (cz.fenvinia.core.setting.repository.UserSettingRepository) -> Unit) = runBlocking {
        val context: android.content.Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val crypto = SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, AESSdk21()))
        write(SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope), crypto))
        scope.coroutineContext.job.cancelAndJoin()
    }

    @Test
    fun aReturnCodeGivesTheReturnsPassword() = packages { activity, screen ->
        tap(activity.list().binding.fabScan, screen)
        assertEquals(R.id.packageReturnFragment, activity.destination())
        activity.findViewById<EditText>(R.id.packageReturnText)!!.setText("R12345"); screen.idle()
        activity.click(R.id.fab, screen)
        val returned = backend.state.packets.last()
        assertEquals("Shoe Shop", returned.sender)
        assertEquals(R.id.packageReturnSummaryFragment, activity.destination())
        assertTrue(screen.texts().any { it.contains(returned.password) })
        // the summary's buttons say what they open: the drop-off points' map and the package's tracking
        assertTrue(screen.tap(text(R.string.packetList_buttons_dropoffAtPoint))); screen.idle()
        assertEquals(R.id.mapFragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed(); screen.idle()
        assertTrue(screen.tap(text(R.string.packetList_buttons_packageTracking))); screen.idle()
        assertEquals(R.id.packageTrackingFragment, activity.destination())
    }

    @Test
    fun aNewUsersEmptyListSaysThereAreNoPackagesYet() {
        backend.state.packets.removeAll { it.owner == user }
        packages { _, screen ->
            assertTrue(screen.texts().toString(), text(R.string.package_list_empty_message) in screen.texts())
            // and so does the archive, from the account tab
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)); screen.idle()
            screen.tap(text(cz.fenvinia.profile_presentation.R.string.profile_packages)); screen.idle()
            assertTrue(screen.texts().toString(), text(R.string.arrived_packages_empty_state_message) in screen.texts())
        }
    }

    @Test
    fun theListShowsTheActivePackagesAndTheDetailShowsThePickupPassword() = packages { activity, screen ->
        assertEquals(R.id.packageListFragment, activity.destination())
        val waiting = backend.state.packets.first { it.owner == user && it.sender == "Book Shop" }
        screen.select("Book Shop")
        assertTrue(screen.tap(text(R.string.packetList_buttons_showPassword))); screen.idle()
        assertTrue(dialog().texts().any { it.contains(waiting.password) })
    }

    @Test
    fun prolongingTheStorageIsConfirmedAndStored() = packages { _, screen ->
        val waiting = backend.state.packets.first { it.owner == user && it.sender == "Book Shop" }
        screen.select("Book Shop")
        val before = screen.texts()
        assertTrue(screen.tap(text(R.string.packetList_buttons_prolong))); screen.idle()
        assertTrue(dialog().tap(text(R.string.packetList_buttons_prolong))); screen.idle() // the sheet's word
        assertTrue(waiting.history.any { it.second.startsWith("Storage extended") })
        val after = screen.texts() // the card: three days more, and nothing more to prolong
        assertTrue("$before -> $after", after.none { it == text(R.string.packetList_buttons_prolong) } && (after - before.toSet()).isNotEmpty())
    }

    @Test
    fun cancellingAShipmentRemovesItFromTheList() = packages { _, screen ->
        val outgoing = backend.state.packets.first { it.owner == user && it.direction == "outgoing" }
        screen.select(user.fullName)
        assertTrue(screen.tap(text(R.string.packetList_buttons_cancellationPacket))); screen.idle()
        assertTrue(outgoing.deleted)
    }

    @Test
    fun aSharedPackageIsAddedByItsPasswordAndAWrongOneIsTold() = packages { activity, screen ->
        val shared = backend.state.packets.single { it.owner == null }
        tap(activity.list().binding.fabAdd, screen)
        assertEquals(R.id.addSharedPackageFragment, activity.destination())
        val number = activity.findViewById<EditText>(R.id.firstInput)!!
        val password = activity.findViewById<EditText>(R.id.secondInput)!!
        number.setText(shared.barcode); password.setText("0000"); screen.idle()
        activity.click(R.id.submitButton, screen)
        assertTrue(screen.texts().any { it == text(R.string.shared_packet_incorrect_credentials) || it.contains("does not match") })
        password.setText(shared.password); screen.idle()
        activity.click(R.id.submitButton, screen)
        assertEquals(user, shared.owner)
    }

    @Test
    fun theArchiveListsPastPackagesAndPagesOnAtItsEnd() {
        val state = backend.state
        repeat(11) { state.addPacket(user, "incoming", state.branches[0], "Old Shop $it", "delivered").archived = true }
        // the twelfth archived packet comes on the third page (5 a page); picked up longest ago, it is the list's last row
        // on a whole minute: the date's text has seconds only where the server writes them
        val pickedUp = java.time.OffsetDateTime.now().minusDays(30).withSecond(0).withNano(0)
        state.packets.last().history[0] = pickedUp to "Picked up"
        archive { activity, screen ->
            assertEquals(R.id.archivePagerFragment, activity.destination())
            assertTrue(screen.texts().any { it.contains("Toy Shop") })
            val pages = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            val list = pages.fragments.filterIsInstance<cz.fenvinia.app.packages.view.fragment.archive.ArchiveIncomingFragment>().single().binding.recyclerView
            repeat(3) { // to the end, again as the next pages come
                repeat(50) { if (list.canScrollVertically(1)) list.scrollBy(0, list.height) }; screen.idle()
            }
            assertTrue(screen.texts().any { it.contains("Old Shop 10") })
            val shownDate = pickedUp.format(java.time.format.DateTimeFormatter.ofPattern("dd. MM. yyyy"))
            assertTrue(screen.texts().toString(), text(R.string.archive_pickup_date_format).format(shownDate) in screen.texts())
        }
    }

    @Test
    fun leavingTheArchiveTakesItsPagesAlong() = archive { activity, screen ->
        assertTrue(screen.texts().any { it.contains("Toy Shop") })
        activity.onBackPressedDispatcher.onBackPressed(); screen.idle()
        assertTrue(activity.destination() != R.id.archivePagerFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it is cz.fenvinia.app.packages.view.fragment.archive.ArchiveBaseFragment })
    }

    @Test
    fun aSharedPackagesLinkOpensTheAddScreenFilledIn() {
        val shared = backend.state.packets.single { it.owner == null }
        signIn(backend)
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://track.parcelapp.example/en/${shared.barcode}/${shared.password}")
        ActivityScenario.launch<MainActivity>(link).use { it.onActivity { activity ->
            shown = activity
            val screen = ScreenDriver(activity.window.decorView)
            screen.idle()
            assertEquals(R.id.addSharedPackageFragment, activity.destination())
            assertEquals(shared.barcode, activity.findViewById<EditText>(R.id.firstInput)!!.text.toString())
            activity.click(R.id.submitButton, screen)
            assertEquals(user, shared.owner)
        } }
    }

    @Test
    fun anArchivedPackagesComplaintOpensTheWebFormForTheChosenReason() {
        archive { activity, screen ->
            assertTrue(screen.texts().any { it.contains("Toy Shop") })
            activity.click(R.id.statusIcon, screen) // the row's icon (no words) opens its actions
            assertTrue(dialog().tap(text(R.string.packetList_buttons_claimForm))); screen.idle()
            assertTrue(dialog().tap("Something is missing", exact = true)); screen.idle()
            assertEquals(R.id.claimFormWebViewFragment, activity.destination())
        }
    }

    @Test
    fun anOutgoingPackagesLabelIsCheckedWithItsPassword() = packages { _, screen ->
        val outgoing = backend.state.packets.first { it.owner == user && it.direction == "outgoing" }
        screen.select(user.fullName)
        assertTrue(screen.tap(text(R.string.packetList_buttons_dropoffShowTypesNext))); screen.idle()
        assertTrue(dialog().tap(text(R.string.packetList_buttons_dropoffAtPoint))); screen.idle()
        assertTrue(dialog().texts().any { it.contains(outgoing.password) })
    }

    @Test
    fun theClaimFormOpensTheWebFormForTheChosenReason() = packages { activity, screen ->
        screen.select("Book Shop")
        assertTrue(screen.tap(text(R.string.packetList_buttons_claimForm))); screen.idle()
        assertTrue(dialog().tap("Something is missing", exact = true)); screen.idle()
        assertEquals(R.id.claimFormWebViewFragment, activity.destination())
    }

    @Test
    fun sharingThePickupDataOffersItsText() = packages { _, screen ->
        screen.select("Book Shop")
        assertTrue(screen.tap(text(R.string.packetList_buttons_sharePickupData))); screen.idle()
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<FenviniaApplication>()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
    }

    /**
     * The wizard's Pay creates the package, starts its PayU card payment and opens its PayU page; the buyer leaves the page
     * unpaid (its `Back to the shop` goes to the app's finalize address), and the wizard says the payment failed.
     */
    @Test
    fun theSendWizardsPayOpensThePayUPageAndLeavingItUnpaidSaysSo() = payInTheSendWizard { activity, screen, sent ->
        assertTrue(followWebLink(activity.findViewById(R.id.webView), "Back to the shop"))
        until(screen) { screen.texts().contains(text(R.string.payment_failed_something_wrong)) }
        assertEquals(R.id.packageSendConfirmationFragment, activity.destination())
        assertTrue(sent.unpaid > 0)
    }

    /** Paid (set here alone: nothing here takes money), the PayU page's return opens the send summary of the sent package. */
    @Test
    fun aPaidSendOpensItsSummary() = payInTheSendWizard { activity, screen, sent ->
        sent.unpaid = 0.0
        assertTrue(followWebLink(activity.findViewById(R.id.webView), "Back to the shop"))
        until(screen) { activity.destination() == R.id.packageSendSummaryFragment && screen.texts().contains(sent.password) }
        // its buttons say what they open: the drop-off points' map and the user's parcels
        assertTrue(screen.texts().containsAll(listOf(text(R.string.packetList_buttons_dropoffAtPoint), text(R.string.labelButtonMyParcelsNav))))
        repeat(3) { Thread.sleep(100); screen.idle() } // the summary's purchase tracking, after the package shows, ends well
    }

    /** Waits for [done] while the app's background threads (the finalize request) run. */
    private fun until(screen: ScreenDriver, done: () -> Boolean) {
        repeat(50) { if (!done()) { Thread.sleep(100); screen.later(100) } }
        assertTrue(screen.texts().toString(), done())
    }

    /** The send wizard paid with a card the user saved earlier and last paid with (the confirmation offers it): its PayU page is open. */
    private fun payInTheSendWizard(check: (MainActivity, ScreenDriver, stubs.backend.Packet) -> Unit) {
        user.cards += "tok-4242"
        userSettings { it.updateUserSetting(lastPaymentMethod = cz.fenvinia.core.setting.user.PaymentMethod.CARD, lastPayuMethod = 1) }
        packages { activity, screen ->
            val sent = sendWizard(activity, screen)
            repeat(10) { if (activity.destination() != R.id.package_generation_pay_u) screen.idle() }
            assertEquals(R.id.package_generation_pay_u, activity.destination())
            // the page of the payment started for the created package (its link comes from the payment's start)
            assertEquals("${backend.base}/pay/${sent.id}", shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
            check(activity, screen, sent)
        }
    }

    private fun sendWizard(activity: MainActivity, screen: ScreenDriver): stubs.backend.Packet {
        fun field(id: Int, value: String) { activity.findViewById<EditText>(id)!!.setText(value); screen.idle() }
        tap(activity.list().binding.fabEdit, screen)
        assertEquals(R.id.nav_packageSend, activity.destination())
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.optionsList)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.idle()
        activity.click(R.id.paramsFab, screen)
        assertEquals(R.id.packageSendWhomFragment, activity.destination())
        field(R.id.whomName, "Petr Novak"); field(R.id.whomPhone, "+420777000111"); field(R.id.whomEmail, "petr@example.com")
        activity.click(R.id.packageSendWhomFab, screen)
        assertEquals(R.id.packageSendWhereFragment, activity.destination())
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Pickup point", "Home delivery"))) // the server's titles of its delivery options
        activity.click(R.id.detailsLayout, screen)
        field(R.id.deliveryAddressStreet, "Short Street 2"); field(R.id.deliveryAddressCity, "Brno"); field(R.id.deliveryAddressZipCode, "60200")
        activity.click(R.id.packageSendWhereFab, screen)
        assertEquals(R.id.packageSendServicesFragment, activity.destination())
        activity.click(R.id.actionButton, screen)
        assertEquals(R.id.packageSendConfirmationFragment, activity.destination())
        activity.click(R.id.payButton, screen)
        val sent = backend.state.packets.last()
        assertEquals("outgoing", sent.direction)
        assertTrue(sent.unpaid > 0)
        return sent
    }

    @Test
    fun aPacketIsRedirectedToTheUsersHomePoint() {
        val packet = backend.state.packets.first { it.owner == user && it.sender == "Book Shop" }
        user.defaultBranchId = "1002"
        // the home point the app keeps in its user settings, as an earlier session left it
        userSettings { it.updateUserSetting(prefHomeBranch = 1002) }
        packages { activity, screen ->
            screen.select("Book Shop")
            assertTrue(screen.tap(text(R.string.packetList_buttons_redirect))); screen.idle()
            assertTrue(dialog().tap(text(R.string.redirect_dialog_home_branch))); screen.idle()
            assertEquals(R.id.redirectPacketFragment, activity.destination())
            assertTrue(screen.tap(text(R.string.redirect_packet_confirm))); screen.idle()
            assertEquals("1002", packet.branch.id)
        }
    }

    @Test
    fun aPacketsTrackingShowsItsHistory() = packages { activity, screen ->
        screen.select("Book Shop")
        assertTrue(screen.tap(text(R.string.packetList_buttons_packageTracking))); screen.idle()
        assertEquals(R.id.packageTrackingFragment, activity.destination())
        assertTrue(screen.texts().any { it.contains("Data received from Book Shop") })
    }
}
