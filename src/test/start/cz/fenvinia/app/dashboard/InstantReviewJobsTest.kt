// Out of the build: the review sheet (a Compose ModalBottomSheet in MainScreen) keeps Robolectric's main looper
// busy for good once shown (the launch never returns), so this job's test is not run yet. It belongs in DashboardJobsTest.
package cz.fenvinia.app.dashboard

    @Test
    fun aRateLinkOpensTheReviewSheetAndTheAnswerReachesTheServer() {
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/rate?id=rate-1&rateType=AppRating")
        start(link) { activity, screen ->
            assertTrue(screen.texts().joinToString("|"), screen.tap(text(R.string.dashboard_instant_rate_star_4))); screen.settle()
            assertTrue(screen.tap(text(R.string.zbpodd_submit_review))); screen.settle()
            assertTrue("rate-1" !in backend.state.feedback)
            assertTrue(backend.state.received.toString(), backend.state.received.any { it.first == "ratingFeedbackRate" })
        }
    }

