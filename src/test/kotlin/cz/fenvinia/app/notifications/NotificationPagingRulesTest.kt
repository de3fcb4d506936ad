/*
 * Checks two inputs of notification paging: the page number that parsePageQueryParam reads from a
 * link's page query parameter, and PageData's JSON read and written through a Moshi adapter.
 */
package cz.fenvinia.app.notifications

import com.squareup.moshi.Moshi
import cz.fenvinia.app.notifications.extensions.parsePageQueryParam
import cz.fenvinia.app.notifications.model.api.PageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification center's page links and page JSON, which its remote mediator turns into paging keys. */
@RunWith(RobolectricTestRunner::class)
class NotificationPagingRulesTest {
    /**
     * A plain Moshi instance with no extra adapters; the second test shows total_items landing in
     * totalItems.
     */
    private val adapter = Moshi.Builder().build().adapter(PageData::class.java)

    @Test
    fun pageNumberIsReadFromTheNextLinkOnly() {
        assertEquals(3, "https://nc.api.example/api/v1/c2c-notifications/?page=3&size=20".parsePageQueryParam())
        assertNull("https://nc.api.example/api/v1/c2c-notifications/?size=20".parsePageQueryParam())
        // A page parameter that is not a number gives null rather than throwing.
        assertNull("https://nc.api.example/api/v1/c2c-notifications/?page=last".parsePageQueryParam())
    }

    @Test
    fun aLastPageWithoutLinksParsesWithNullLinks() {
        // The JSON carries no link fields at all; the double bang fails the test if fromJson
        // returns null.
        val page = adapter.fromJson("""{"total_items":7,"current_items_count":2,"items_per_page":5,"items":[]}""")!!
        assertEquals(7, page.totalItems)
        assertNull(page.linkNext)
        assertNull(page.linkPrev)
        assertEquals(emptyList<Any>(), page.items)
    }

    @Test
    fun aFullPageRoundTrips() {
        val page = PageData(10, 5, 5, "https://x.example/?page=1", "https://x.example/?page=3", emptyList())
        // Passes only if equals holds after toJson then fromJson, so every field, links included,
        // must survive the trip.
        assertEquals(page, adapter.fromJson(adapter.toJson(page)))
    }
}
