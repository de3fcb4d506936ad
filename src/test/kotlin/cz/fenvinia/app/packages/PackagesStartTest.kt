package cz.fenvinia.app.packages

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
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
import stubs.backend.FakeBackend

/** The packages area's jobs from the start: the seeded user signed in, each screen reached by tapping what it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class PackagesStartTest {
    private val backend = FakeBackend().start(InstallProviders.port).also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }
    private val user = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty(BackendBaseUrl.PROPERTY)
    }

    /** Starts signed in and opens the Packages tab. */
    private fun packages(check: (MainActivity, ScreenDriver) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            shown = activity
            screen.idle()
            screen.tap(text(cz.fenvinia.core_ui.R.string.menu_packets)); screen.idle()
            check(activity, screen)
        }
    }

    /** Settles with the main looper's clock running on too, so layout passes, snackbars and delayed posts happen. */
    private fun ScreenDriver.idle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Compose lays out the views it hosts (the fragments) when it draws, and nothing draws here: lay them out as a frame would
        if (::shown.isInitialized) ((shown.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? android.view.ViewGroup)
            ?.getChildAt(0) as? androidx.compose.ui.node.RootForTest)?.measureAndLayoutForTest()
        settle()
    }

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    /** The topmost dialog's screen (bottom sheets show in their own window). */
    private fun dialog(): ScreenDriver = ScreenDriver((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView).also { it.idle() }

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

    /** The package list on screen (its floating buttons show no words: they are tapped through its binding). */
    private fun MainActivity.list() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<cz.fenvinia.app.packages.view.fragment.PackageListFragment>().single()

    private fun tap(view: View, screen: ScreenDriver) { view.performClick(); screen.idle() }

    @Test
    fun aReturnCodeGivesTheReturnsPassword() = packages { activity, screen ->
        tap(activity.list().binding.fabScan, screen)
        println("RETURN " + screen.texts())
        assertEquals(R.id.packageReturnFragment, activity.destination())
        activity.findViewById<EditText>(R.id.packageReturnText)!!.setText("R12345"); screen.idle()
        activity.click(R.id.fab, screen)
        println("SUMMARY " + screen.texts())
        val returned = backend.state.packets.last()
        assertEquals("Shoe Shop", returned.sender)
        assertEquals(R.id.packageReturnSummaryFragment, activity.destination())
        assertTrue(screen.texts().any { it.contains(returned.password) })
    }
}
