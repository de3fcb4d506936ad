// Out of the build: the review sheet's job. With ScreenDriver's nodes() reading every Compose root
// (`views().filterIsInstance<androidx.compose.ui.node.RootForTest>()`: the sheet is a window of its own whose root is no
// ComposeView) it passed once (dash7, 10:37) and hung in the next run in ActivityScenario.close(): the sheet's frames
// never stop while it shows, and a looper's idle() with it open never returns. It belongs in DashboardJobsTest
// (imports: androidx.test.platform.app.InstrumentationRegistry).
package cz.fenvinia.app.dashboard

    @Test
    fun aRateLinkOpensTheReviewSheetAndTheAnswerReachesTheServer() = start { activity, screen ->
        // the link comes once the dashboard shows, and the sheet is only settled (its frames never stop while it shows:
        // a launch or a looper's idle with it open never returns)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(activity, MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/rate?id=rate-1&rateType=AppRating")); screen.settle()
        try {
            assertTrue(screen.texts().joinToString("|"), screen.tap(text(R.string.dashboard_instant_rate_star_4))); screen.settle()
            assertTrue(screen.texts().joinToString("|"), screen.tap(text(R.string.zbpodd_submit_review))); screen.settle()
            assertTrue("rate-1" !in backend.state.feedback)
            assertTrue(backend.state.received.toString(), backend.state.received.any { it.first == "ratingFeedbackRate" })
        } finally {
            activity.onBackPressedDispatcher.onBackPressed(); screen.settle() // a sheet left open would keep the activity from closing
        }
    }
