package cz.fenvinia.app.user

import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.followWebLink
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Cash on delivery from the start: a packet with an amount to pay offers the payment; its sheet opens the list of
 * methods (the user's saved PayU card, QR pay-by-link) with the VISA prize-draw card, a chosen method comes back, and
 * paying with it opens the PayU page of the payment the server started; leaving that page unpaid returns to the app, whose
 * finish of the payment link asks the server and shows the payment failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class CodPaymentStartTest {
    private val backend = startBackend()
    private val user = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aCodPacketOffersTheSavedCardAndQrWithThePrizeDraw() {
        user.cards += "tok-4242"
        val packet = backend.state.packets.first { it.owner == user && it.sender == "Book Shop" }.apply { unpaid = 49.0 }
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            assertTrue(screen.texts().toString(), screen.tap(text(cz.fenvinia.core_ui.R.string.menu_packets))); screen.settle()
            assertTrue(screen.texts().toString(), screen.tap(text(R.string.packetList_buttons_paymentCOD))); screen.settle()

            val sheet = ScreenDriver(ShadowDialog.getLatestDialog().window!!.decorView).also { it.settle() }
            assertTrue(sheet.tap(text(R.string.payment_method_unselected))); screen.settle()
            assertEquals(R.id.codPaymentMethodsListFragment, activity.findNavController()?.currentDestination?.id)
            assertTrue(screen.texts().toString(), screen.texts().any { it.contains("4242") })
            assertTrue(screen.texts().contains("Pay by VISA card and enter the prize draw."))
            // the server's merchant lets a card be added: its screen opens, and back returns to the list
            assertTrue(screen.tap(text(R.string.payment_methods_card_add_toolbar))); screen.settle()
            assertEquals(R.id.codPaymentMethodNewFragment, activity.findNavController()?.currentDestination?.id)
            activity.onBackPressedDispatcher.onBackPressed(); screen.settle()

            assertTrue(screen.tap("4242")); screen.settle()
            val chosen = ScreenDriver(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(chosen.texts().any { it.contains("4242") })

            // paid with it: the server starts the card payment and its PayU page opens (it stays pending: nothing pays here)
            assertTrue(chosen.tap(text(R.string.payment_method_dialog_pay), exact = true))
            repeat(10) { if (activity.findNavController()?.currentDestination?.id != R.id.package_generation_pay_u) screen.settle() }
            assertEquals(R.id.package_generation_pay_u, activity.findNavController()?.currentDestination?.id)
            assertEquals("${backend.base}/pay/${packet.id}", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

            // the buyer leaves the PayU page: it goes back to the app's finalize address, whose finish screen asks the
            // server; the payment is unpaid, so the app leaves the payment and says it failed
            assertTrue(followWebLink(activity.findViewById<WebView>(R.id.webView), "Back to the shop"))
            repeat(50) { if (!screen.texts().contains(text(R.string.payment_failed_something_wrong))) { Thread.sleep(100); screen.later(100) } }
            assertTrue(screen.texts().toString(), screen.texts().contains(text(R.string.payment_failed_something_wrong)))
            activity.findNavController()?.currentDestination?.id.let { assertTrue(it != R.id.finishPaymentLinkFragment && it != R.id.package_generation_pay_u) }
            assertEquals(49.0, packet.unpaid, 0.0)
        } }
    }
}
