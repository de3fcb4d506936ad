/*
 * Runs MainActivity against a replacement backend and reaches the favourite places screen from the
 * account menu. The tests tap the delivery preference, pick a Z-BOX on the map and check the
 * outcome in two places: the backend account's fields and, where reachable, the screen's view
 * model. Backend writes happen asynchronously, so each check is preceded by a bounded polling loop
 * of screen.later(200).
 */
package cz.fenvinia.profile_presentation

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.app.tapDescribed
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile's favourite places from the start: "my home branch" opens them, the user prefers Z-BOXes, picks one
 * on the map (its marker, then its card), and the place is saved: the backend holds it and the screen lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class], qualifiers = "h1000dp") // the list whole, no scrolling
class ProfileFavoritePlacesStartTest {
    private val backend = startBackend()
    /**
     * A getter, so changes the app makes to the account are visible at each read.
     */
    private val account get() = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun theUserPrefersZBoxesAndPicksOneOnTheMap() {
        // One favourite is seeded before sign-in, so the screen opens with "Pickup point
        // Riverside" listed and the new place becomes the second entry.
        account.favourites += "1002"
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            val root = activity.window.decorView
            fun at() = activity.findNavController()?.currentDestination?.id
            // Taps the resource's text, fails with the visible texts if it is absent, then
            // settles.
            fun open(id: Int) { check(screen.tap(text(id))) { "no ${text(id)} in ${screen.texts()}" }; screen.settle() }
            screen.settle()
            open(cz.fenvinia.core_ui.R.string.menu_account)
            open(R.string.profile_my_home_branch)
            assertEquals(cz.fenvinia.app.R.id.profileFavoritePlacesFragment, at())
            assertTrue(screen.texts().toString(), screen.texts().contains("Pickup point Riverside"))
            open(R.string.x0) // the Z-BOX preference, saved once it settles
            // Polls at most ten rounds of later(200) until the backend's preference reads
            // "TimeZBox", and stops early once it does.
            repeat(10) { if (account.deliveryPreference != "TimeZBox") screen.later(200) }
            assertEquals("TimeZBox", account.deliveryPreference)
            open(R.string.profile_favorite_places_add_zbox)
            // The add action leaves the favourites screen for the map.
            assertEquals(cz.fenvinia.app.R.id.mapFragment, at())
            // The marker may not be tappable until the map has laid it out, so the tap is retried
            // up to 20 times, with a settle after each miss; any stops at the first success.
            assertTrue(screen.texts().toString(), (1..20).any { tapDescribed(root, "Z-BOX Central Station").also { tapped -> if (!tapped) screen.settle() } })
            screen.settle() // the map moves to the marker; a second tap opens its card
            assertTrue(tapDescribed(root, "Z-BOX Central Station")); screen.settle()
            // The card is found by the exact address text, and tapping it saves the place.
            assertTrue(screen.texts().toString(), screen.tap("Station Road 3, Prague", exact = true))
            // Waits until the backend holds two favourites before checking where the app went.
            repeat(10) { if (account.favourites.size < 2) screen.later(200) }
            assertEquals(cz.fenvinia.app.R.id.profileFavoritePlacesFragment, at())
            // The new place is appended after the seeded one, and its id here is "2001".
            assertEquals(listOf("1002", "2001"), account.favourites)
            assertTrue(screen.texts().toString(), screen.texts().contains("Z-BOX Central Station"))
        } }
    }

    @Test
    fun aRefusedPreferenceGoesBackToTheSavedOneNotToOneTappedOnTheWay() {
        account.favourites += "1002"
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            fun open(id: Int) { check(screen.tap(text(id))) { "no ${text(id)} in ${screen.texts()}" }; screen.settle() }
            screen.settle()
            open(cz.fenvinia.core_ui.R.string.menu_account)
            open(R.string.profile_my_home_branch)
            assertTrue(screen.texts().toString(), screen.texts().contains("Pickup point Riverside"))
            // The favourites view model is taken from the nav host's primary fragment, so its
            // state can be read directly rather than through the screen.
            val host = activity.supportFragmentManager.findFragmentById(cz.fenvinia.app.R.id.nav_host_fragment)!!
            val places = androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[ProfileFavoritePlacesViewModel::class.java]
            backend.state.branches.removeAll { it.id == "1002" } // the favourite point closes: the server refuses the save
            open(R.string.x0) // Z-BOXes, then all points before the choice settles: one save, of the last
            open(R.string.v0)
            // Waits while the view model still shows TimeAll, the last preference tapped, and
            // leaves once the refused save has reset it.
            repeat(10) { if (places.state.value.preferenceType == PreferenceType.TimeAll) screen.later(200) }
            // The backend still holds "Place", because the refused save changed nothing.
            assertEquals("Place", account.deliveryPreference)
            // The screen goes back to Place, the saved value, not to TimeZBox, which was tapped on
            // the way.
            assertEquals(PreferenceType.Place, places.state.value.preferenceType)
        } }
    }
}
