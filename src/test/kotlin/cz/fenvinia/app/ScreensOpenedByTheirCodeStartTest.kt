/*
 * Opens screens by their own newInstance over a signed-in MainActivity against a local backend,
 * then drives them and checks what the backend received or now holds. Each test starts its own
 * backend, and stop() shuts it down after the test. opened() signs in, launches MainActivity, adds
 * the fragment over the activity's content and runs the test's steps on the main thread. until
 * polls without failing, so the assertion after each wait is what reports a miss. The recent
 * recipients test puts its Compose part on the screen itself instead of going through opened().
 */
package cz.fenvinia.app

import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import cz.fenvinia.app.common.model.view.PdfDocumentModel
import cz.fenvinia.app.common.view.fragment.PdfViewFragment
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.notifications.presentation.notification_setting.NotificationSettingsFragment
import cz.fenvinia.app.graphql.AddRecentRecipientMutation
import cz.fenvinia.app.packages.data.mapper.toAddRecentRecipientInput
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryAddress
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryType
import cz.fenvinia.app.packages.model.view.RecipientModel
import cz.fenvinia.app.packages.presentation.package_recent_recipients.compose.RecentRecipientsPart
import cz.fenvinia.app.packages.view.fragment.ChangeDeliveryFragment
import cz.fenvinia.core.util.CountryEnum
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Screens that nothing in the app opens yet, opened as their own code opens them (their newInstance) over the
 * signed-in app, against the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ScreensOpenedByTheirCodeStartTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh backend with its seeded
     * state.
     */
    private val backend = startBackend()
    /**
     * getValue throws at construction if the seeded account is missing, so every test can rely on
     * this account existing.
     */
    private val account = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        // Shuts down the backend that this instance started, so it does not outlive the test.
        backend.shutdown()
    }

    /** Signed in, [fragment] shown over the app's screen; then [steps]. */
    private fun opened(fragment: Fragment, steps: ScreenDriver.() -> Unit) {
        // Signs in before the launch, so MainActivity starts with a session and the fragment is
        // shown over the signed-in app.
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val screen = ScreenDriver(activity.window.decorView)
                // Lets the activity's own start work finish first, so the fragment is not added in
                // the middle of it.
                screen.settle()
                // commitNow adds the fragment at once and lays it over android.R.id.content, so
                // its views exist before the next settle.
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                screen.settle()
                screen.steps()
            }
        }
    }

    /**
     * Polls up to 50 times. Each miss sleeps 100 ms of real time for background threads and
     * advances the app by 100 ms, so a wait lasts about 5 s at most. It never fails by itself.
     */
    private fun ScreenDriver.until(done: () -> Boolean) {
        repeat(50) { if (!done()) { Thread.sleep(100); later(100) } }
    }

    @Test
    fun thePdfViewerDownloadsTheDocumentAndShowsIt() {
        // backend.url maps the production base to the local backend, and the price list's path and
        // query are appended to it.
        val url = backend.url("https://mobile.api.parcelapp.example/mapi/v15/") + "general/price-list?lang=en&country=CZ"
        // Only files modified after this time, less 1000 ms of leeway, count as this run's
        // download.
        val before = System.currentTimeMillis()
        opened(PdfViewFragment.newInstance(PdfDocumentModel("price-list.pdf", "Price list", false, "en", "CZ", url = url))) {
            // Finds the temp file named "document…" that holds this price list. ISO-8859-1 maps
            // every byte to one char, so a binary PDF reads without decoding errors.
            fun downloaded() = File(System.getProperty("java.io.tmpdir")).listFiles { f -> f.name.startsWith("document") && f.lastModified() >= before - 1000 }
                ?.firstOrNull { it.readText(Charsets.ISO_8859_1).contains("(price-list CZ)") }
            until { downloaded() != null }
            // The downloaded bytes must start with the PDF header, so they are a document and not
            // an error page.
            assertTrue(downloaded()!!.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
            assertTrue(texts().toString(), texts().contains("Price list"))
        }
    }

    @Test
    fun theDashboardsNotificationSettingsListTheConsentsAndSaveAChange() =
        opened(NotificationSettingsFragment.newInstance()) {
            // The consent rows come from the backend, so the test waits until they are on screen.
            until { texts().contains("Send me news and discounts about deliveries.") }
            assertTrue(texts().toString(), texts().contains("Send me news and discounts about deliveries."))
            // toggle returns false when no switch is found on that row.
            assertTrue(toggle("Send me news and discounts about deliveries."))
            // The saved change is checked in the backend's own account state under the key
            // "RelatedPush", not on the screen.
            until { account.consents["RelatedPush"] == true }
            assertEquals(true, account.consents["RelatedPush"])
        }

    @Test
    fun changeDeliverySendsTheNewAddressOfThePackage() {
        // first throws if the seeded account owns no packet.
        val packet = backend.state.packets.first { it.owner == account }
        // The postal code is given as "602 00" with a space, and the check below expects "60200"
        // in the field.
        val recipient = RecipientModel("Brno", "Example s.r.o.", CountryEnum.CZECHIA, "jana@example.com", "Jana Example", "+420777123456", "Main 1", "602 00")
        val fragment = ChangeDeliveryFragment.newInstance(packet.id, recipient)
        opened(fragment) {
            // The binding is read only inside the steps, after commitNow has created the
            // fragment's views.
            val binding = fragment.binding
            until { binding.etPsc.text.toString() == "60200" }
            later(600) // the postal code's debounce enables saving
            assertTrue(binding.saveButton.isEnabled)
            binding.saveButton.performClick()
            // received() holds pairs of operation name and variables, and the test waits for a
            // PatchPackage among them.
            until { backend.received().any { it.first == "PatchPackage" } }
            // If several patches were sent, the last one is checked.
            val patch = backend.received().last { it.first == "PatchPackage" }.second
            // Both sides are compared as strings, so the numeric type of the id in the variables
            // does not matter.
            assertEquals(packet.id.toString(), patch["packageId"].toString())
            assertEquals("60200", patch["zip"])
        }
    }

    @Test
    fun theRecentRecipientsPartListsTheUsersRecentRecipients() {
        // The session is kept so its access token can authorize the direct GraphQL call below.
        val session = signIn(backend)
        val recipient = AddRecentRecipientRequest("Petr Novak", "petr@example.com", "+420777000111", "1", RecentRecipientDeliveryType.ZBox,
            RecentRecipientDeliveryAddress("Z-BOX Central Station", "Main 1", "11000", "Prague"))
        // The recipient is stored through the backend's mutation before the screen opens, so the
        // part must load it from the server. runBlocking waits for the suspending execute.
        runBlocking { gwdClient(backend) { session.accessToken }.mutation(AddRecentRecipientMutation(recipient.toAddRecentRecipientInput())).execute() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val screen = ScreenDriver(activity.window.decorView)
                screen.settle()
                // The Compose part is added over the activity with MATCH_PARENT (-1) for width and
                // height. Its click handler is left empty.
                activity.addContentView(androidx.compose.ui.platform.ComposeView(activity).apply { setContent { RecentRecipientsPart(onRecipientClick = {}) } },
                    android.view.ViewGroup.LayoutParams(-1, -1))
                screen.until { screen.texts().contains("Petr Novak") }
                // The address line joins the delivery type, the city and the street: "Z-BOX,
                // Prague, Main 1".
                assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Petr Novak", "Z-BOX, Prague, Main 1")))
            }
        }
    }
}
