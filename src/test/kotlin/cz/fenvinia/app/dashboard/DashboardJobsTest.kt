package cz.fenvinia.app.dashboard

import android.content.Intent
import android.webkit.WebView
import android.widget.RatingBar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.awaitMain
import cz.fenvinia.app.later
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendState

/** The dashboard's jobs from the start, as the signed-in seeded user, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class DashboardJobsTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun start(check: (MainActivity, ScreenDriver) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.later(1000)
            check(activity, screen)
        } }
    }

    private fun MainActivity.destination() = findNavController()?.currentDestination?.id

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    @Test
    fun aPickupPointIsRatedFromItsBanner() = start { activity, screen ->
        val toRate = backend.state.packets.single { it.owner == backend.state.accounts.getValue(BackendState.SEED_EMAIL) && it.state == "delivered" && !it.rated }
        assertTrue(screen.texts().joinToString("|"), toRate.branch.name in screen.texts())
        assertTrue(screen.tap(text(R.string.pickup_point_rating_title))); screen.later(1000)
        assertEquals(R.id.ratingPickupPointFragment, activity.destination())
        listOf(R.id.ratingBarThree, R.id.ratingBarFour, R.id.ratingBarTwo).forEach { activity.findViewById<RatingBar>(it)!!.rating = 4f }
        screen.tap(text(R.string.pickup_point_rating_speed_fast)); screen.tap(text(R.string.pickup_point_rating_yes), exact = true)
        assertTrue(screen.tap(text(R.string.pickup_point_rating_send))); screen.later(1000)
        assertTrue(toRate.rated)
        assertEquals(R.id.nav_homeFragment, activity.destination())
        assertTrue(screen.texts().joinToString("|"), toRate.branch.name !in screen.texts())
    }

    @Test
    fun theDashboardShowsTheServersPagesAndItsPickerOpensAReturn() = start { activity, screen ->
        val texts = screen.texts().joinToString("\n")
        assertTrue(texts, backend.state.faq[0].second in texts) // the FAQ cards scroll sideways: the first shows
        // the promotion cards show their pictures only
        assertEquals(backend.state.promotions.size, activity.findViewById<ViewPager2>(R.id.viewPager)!!.adapter?.itemCount)
        assertTrue(texts, screen.tap(text(R.string.dashboard_send_add_package))); screen.later(1000)
        // the picker offers a return and a shared package; the return opens its screen
        assertTrue(screen.texts().joinToString("|"), text(R.string.register_shared_parcel_add_title) in screen.texts())
        screen.tap(text(R.string.voucher_card_actions_return)); screen.later(1000)
        assertEquals(R.id.packageReturnFragment, activity.destination())
    }

    @Test
    fun aFaqQuestionOpensItsAnswer() = start { activity, screen ->
        val (_, question, answer) = backend.state.faq[0]
        assertTrue(screen.tap(question)); screen.later(1000)
        assertEquals(R.id.pageDetailFragment, activity.destination())
        // the answer follows the page's title rows: scrolled to, as a longer page is
        val rows = activity.findViewById<RecyclerView>(R.id.content)!!
        awaitMain({ "${rows.height}px, ${rows.childCount} of ${rows.adapter?.itemCount} rows: ${screen.texts()}" }) {
            rows.scrollToPosition((rows.adapter?.itemCount ?: 1) - 1); screen.later(1000); answer in screen.texts()
        }
    }

    @Test
    fun theStartRegistersTheDeviceForPushesInTheBackground() = start { _, _ ->
        val account = backend.state.accounts.getValue(BackendState.SEED_EMAIL)
        awaitMain({ "${account.pushTokens}" }) { account.pushTokens.isNotEmpty() }
    }

    @Test
    fun theServersWarningOpensItsPageInTheWebView() {
        val (warning, page) = "Deliveries are late today" to "https://parcelapp.example/news/late"
        backend.state.warning = warning to page
        start { activity, screen ->
            assertTrue(screen.texts().joinToString("|"), screen.tap(warning)); screen.later(1000)
            assertEquals(R.id.basicWebViewFragment, activity.destination())
            assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        }
    }

    @Test
    fun aRateLinkOpensTheReviewSheetAndTheAnswerReachesTheServer() = start { activity, screen ->
        // the link comes as a tapped push brings it, once the dashboard shows
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(activity, MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/rate?id=rate-1&rateType=AppRating")); screen.settle()
        // the sheet's frames never stop while it shows: paused, they run only as the clock runs, and the activity can close
        ShadowChoreographer.setPaused(true); screen.later(1000)
        assertTrue(screen.texts().joinToString("|"), screen.tap(text(R.string.dashboard_instant_rate_star_4))); screen.later(1000)
        assertTrue(screen.texts().joinToString("|"), screen.tap(text(R.string.zbpodd_submit_review))); screen.later(500)
        assertTrue(screen.texts().joinToString("|"), text(R.string.zbpodd_instant_review_success_message) in screen.texts())
        awaitMain({ "${backend.received()}" }) { backend.received().any { it.first == "ratingFeedbackRate" } }
        assertEquals("4", backend.received().single { it.first == "ratingFeedbackRate" }.second["rateValue"].toString().substringBefore('.'))
        assertTrue("rate-1" !in backend.state.feedback)
        // the success shows a second (of the wall clock), then the sheet slides away (as the paused frames' clock runs)
        awaitMain({ screen.texts().joinToString("|") }) { screen.later(500); text(R.string.zbpodd_instant_review_title) !in screen.texts() }
        // a frame still pending when the test ends never runs, and the later tests of this JVM would get no frame
        ShadowChoreographer.setPaused(false); screen.later(1000)
    }
}
