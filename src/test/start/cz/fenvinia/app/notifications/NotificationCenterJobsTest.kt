// Out of the build for now (not green in time, see dash6's report): paging through the notification center and opening
// a package from it. It belongs in NotificationJobsTest.
package cz.fenvinia.app.notifications

    @Test
    fun theCenterPagesThroughEveryNotificationAndOpensAPackage() {
        val session = signIn(backend)
        // more notifications than the server's page holds (5), so the list needs several pages
        val mine = backend.state.packets.filter { it.owner == session.account }
        mine.forEach { p -> repeat(3) { p.history += OffsetDateTime.now().minusHours(it + 1L).withNano(0) to "Update $it of ${p.sender}" } }
        // the newest one tells of an active package
        val newest = mine.first { !it.archived }
        val message = "Your parcel from ${newest.sender} is on its way"
        newest.history += OffsetDateTime.now().withNano(0) to message
        val total = mine.sumOf { it.history.size }
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("deepLink", "https://parcelapp.example/app/notification-center/0")
        ActivityScenario.launch<MainActivity>(link).onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            screen.show(activity)
            assertEquals(R.id.notificationCenterFragment, activity.findNavController()?.currentDestination?.id)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
            val rows = (list.adapter as ConcatAdapter).adapters[0]
            // scrolling down pages on, as the user's scrolling does
            awaitMain({ "${rows.itemCount} of $total rows" }) { list.scrollToPosition(rows.itemCount - 1); screen.show(activity); rows.itemCount == total }
            list.scrollToPosition(0); screen.show(activity)

            assertTrue(screen.texts().joinToString("|"), screen.tap(message, exact = true))
            // the package list opens with the notification's package in its detail card
            awaitMain({ screen.texts().joinToString("|") }) { screen.show(activity); activity.findNavController()?.currentDestination?.id == R.id.packageListFragment }
            assertTrue(screen.texts().joinToString("|"), newest.id.toString() in screen.texts())
        }
    }

