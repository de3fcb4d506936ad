/*
 * Pins the intent and string extensions that deeplink routing relies on. getDeeplinkUri prefers
 * the intent's data over the "deepLink" extra and returns null when neither is there.
 * hasDeeplinkExtra rejects a data-only intent relaunched from recents, and extractDeeplinkId
 * returns the last path segment of a link.
 */
package cz.fenvinia.app.common.helper

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules DeeplinkHelper routes by: which link an intent carries, whether it counts, and the id a link names. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRulesTest {

    /**
     * The last path segment, 123, is the id the link names.
     */
    private val link = "https://parcelapp.example/app/packages/123"

    @Test
    fun intentDataWinsOverTheExtraWhichIsTheFallback() {
        // The data and the extra name different links, so the result shows which one won.
        val both = Intent().setData(Uri.parse(link)).putExtra("deepLink", "https://x.example/app/branches/9")
        assertEquals(link, both.getDeeplinkUri().toString())
        assertEquals(link, Intent().putExtra("deepLink", link).getDeeplinkUri().toString())
        assertNull(Intent().getDeeplinkUri())
    }

    @Test
    fun aLinkReopenedFromRecentsCountsOnlyWithTheExtra() {
        val fromHistory = Intent().setData(Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        assertFalse(fromHistory.hasDeeplinkExtra())
        assertTrue(fromHistory.putExtra("deepLink", link).hasDeeplinkExtra())
        // The same data without the recents flag counts as a deeplink.
        assertTrue(Intent().setData(Uri.parse(link)).hasDeeplinkExtra())
    }

    @Test
    fun theIdIsTheLastPathSegmentOfADeeplinkPath() {
        assertTrue(link.isDeeplinkPath())
        assertEquals("123", link.extractDeeplinkId())
        // A trailing slash leaves an empty last segment, so the id is "".
        assertEquals("", "https://parcelapp.example/app/notification-center/".extractDeeplinkId())
        // A link under /app/ whose path is send-package is not counted as a deeplink path.
        assertFalse("https://parcelapp.example/app/send-package".isDeeplinkPath())
    }
}
