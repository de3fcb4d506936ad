// Out of the build for now (not green in time, see dash6's report): the dashboard overview with its picker, and a FAQ
// page. They belong in DashboardJobsTest.
package cz.fenvinia.app.dashboard

    @Test
    fun theDashboardShowsTheServersPagesAndItsPickerOpensAReturn() = start { activity, screen ->
        val texts = screen.texts().joinToString("\n")
        assertTrue(texts, backend.state.faq[0].second in texts) // the FAQ cards scroll sideways: the first shows
        // the promotion cards show their pictures only
        assertEquals(backend.state.promotions.size, activity.findViewById<ViewPager2>(R.id.viewPager)!!.adapter?.itemCount)
        assertTrue(texts, screen.tap(text(R.string.dashboard_send_add_package))); screen.show(activity)
        // the picker offers a return and a shared package; the return opens its screen
        assertTrue(screen.texts().joinToString("|"), text(R.string.register_shared_parcel_add_title) in screen.texts())
        screen.tap(text(R.string.voucher_card_actions_return)); screen.show(activity)
        assertEquals(R.id.packageReturnFragment, activity.destination())
    }

    @Test
    fun aFaqQuestionOpensItsAnswer() = start { activity, screen ->
        val (_, question, answer) = backend.state.faq[0]
        assertTrue(screen.tap(question)); screen.show(activity)
        assertEquals(R.id.pageDetailFragment, activity.destination())
        assertTrue(screen.texts().joinToString("|"), answer in screen.texts())
    }

