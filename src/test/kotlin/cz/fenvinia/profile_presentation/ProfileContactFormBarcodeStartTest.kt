/*
 * Runs MainActivity under Robolectric against a started replacement backend and walks the contact
 * form's package question by tapping labels with ScreenDriver. After each step it checks the nav
 * controller's current destination. At the end it inspects the last request the backend received.
 * A separate plain check covers ContactFormBranchModel.formatAddress.
 */
package cz.fenvinia.profile_presentation

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.packets_domain.model.ContactFormBranchModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact form's question about a package, the package picked from the user's own list instead of typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ProfileContactFormBarcodeStartTest {
    private val backend = startBackend()
    /**
     * A getter, so each use reads the account from the backend's current state.
     */
    private val account get() = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    /**
     * Fails with the visible texts when the label is missing, and settles after the tap so the
     * next lookup sees the new screen.
     */
    private fun ScreenDriver.open(text: String, exact: Boolean = false) {
        check(tap(text, exact)) { "no $text in ${texts()}" }
        settle()
    }

    @Test
    fun theUserAsksAboutAPackagePickedFromTheirList() {
        // The package expected in the request is picked from the backend before sign-in: the first
        // incoming, unarchived package the account owns.
        val first = backend.state.packets.first { it.owner == account && it.direction == "incoming" && !it.archived }
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val destination = { activity.findNavController()?.currentDestination?.id }
                ScreenDriver(activity.window.decorView).run {
                    settle()
                    open(text(cz.fenvinia.core_ui.R.string.menu_account))
                    open(text(R.string.profile_contact_form))
                    open(text(R.string.contact_form_receiver_title))
                    open("Where is my parcel?")
                    // The same R.string.c label leads to the add-barcode screen here and later,
                    // from there, to the add-attachment screen.
                    open(text(R.string.c), exact = true)
                    assertEquals(cz.fenvinia.app.R.id.profileContactFormAddBarcodeFragment, destination())
                    open(text(R.string.E), exact = true)
                    assertEquals(cz.fenvinia.app.R.id.profileContactFormSelectPackageBarcodeFragment, destination())
                    // Both the chosen package's sender and "Book Shop" must be on the list before
                    // one is picked.
                    check(texts().containsAll(listOf(first.sender, "Book Shop"))) { "the user's packages are not listed: ${texts()}" }
                    open(text(R.string.contact_form_select_package)) // the first card's
                    // Picking a package returns to the add-barcode screen rather than going
                    // forward.
                    assertEquals(cz.fenvinia.app.R.id.profileContactFormAddBarcodeFragment, destination())
                    open(text(R.string.c), exact = true)
                    assertEquals(cz.fenvinia.app.R.id.profileContactFormAddAttachmentFragment, destination())
                    check(type(text(R.string.contact_form_add_attachment_field_label), "It has not arrived yet.")) { "no message field in ${texts()}" }
                    settle()
                    open(text(R.string.contact_form_send_button))
                }
            }
        }
        // The last received request is split into its operation name and its input map.
        val (what, input) = backend.received().last()
        assertEquals("contactFormPacketQuestion", what)
        // The barcode is sent as the package id's text, and it is compared together with the typed
        // message as one pair.
        assertEquals(first.id.toString() to "It has not arrived yet.", input["barcode"].toString() to input["message"])
    }

    @Test
    fun aPackageCardShowsItsBranchAddressWithoutACity() {
        // The branch has two null fields and no city.
        val branch = ContactFormBranchModel(1001L, null, null, "Book Shop", "Long Street 5", "110 00")
        assertEquals("Long Street 5, 110\u00A000", branch.formatAddress())
    }
}
