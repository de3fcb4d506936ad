/*
 * Opens a pickup point's detail through a view link at launch and walks it as a user would. The
 * test checks the destination, the hours and capacity texts, then opens the photo gallery and goes
 * back. The backend is per test and stop() shuts it down. Texts on the screen are compared with
 * resource strings or with the hours as the backend holds them.
 */
package cz.fenvinia.app.branches

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.branches.presentation.branches_detail.DetailPhotosAdapter
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A pickup point's detail from the start, opened by a link to it (the app's `syralin-app://branches/<id>`): its opening
 * hours and Z-BOX capacity as the server holds them, then its photo gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class BranchDetailStartTest {
    /**
     * A fresh backend for each test instance, holding the pickup point 2001 that the link opens.
     */
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    /**
     * Resolves a resource string of the app, so the capacity label is compared in its current
     * wording.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aLinkedPointShowsItsHoursCapacityAndGallery() {
        // The link is opened signed in.
        signIn(backend)
        // ACTION_VIEW with the link's URI, aimed explicitly at MainActivity, so the activity
        // itself must route it to the point 2001.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("syralin-app://branches/2001"), ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(link).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.settle()
            // After one settle the link must already have navigated to the branch detail.
            assertEquals(R.id.branchDetailFragment, activity.findNavController()?.currentDestination?.id)

            val shown = screen.texts()
            // The hours must be shown with an en dash between the times.
            assertTrue(shown.toString(), shown.contains("08:00 \u2013 20:00"))
            // With free slots the label is the "free" capacity string.
            assertTrue(shown.toString(), shown.contains(text(R.string.slot_capacity_type_free)))

            // Searches the view tree depth first for the RecyclerView whose adapter is
            // DetailPhotosAdapter, and returns null if there is none.
            fun photos(v: View): RecyclerView? = (v as? RecyclerView)?.takeIf { it.adapter is DetailPhotosAdapter }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { photos(g.getChildAt(it)) } }
            screen.later(50) // a frame lays out the photo strip
            // Clicks the first photo. performClick is true only when a click listener handled it,
            // and the !! fails the test if the strip is missing.
            assertTrue(photos(activity.window.decorView)!!.getChildAt(0).performClick()); screen.settle()
            assertEquals(R.id.galleryFragment, activity.findNavController()?.currentDestination?.id)
            activity.onBackPressedDispatcher.onBackPressed(); screen.settle() // leaving the gallery takes its pages along
            // After back, no ImageFragment may remain in the activity's fragment manager.
            assertTrue(activity.supportFragmentManager.fragments.none { it is cz.fenvinia.app.branches.presentation.gallery.ImageFragment })
        } }
    }
}
