/*
 * Wraps HomefeedApi calls for the home feed and its detail pages. Each call adds the user-language
 * and rack-location strings read through the application context. The API results are returned
 * unchanged, and the class holds no state apart from its injected dependencies.
 */
package cz.fenvinia.app.dashboard.repository

import android.content.Context
import cz.fenvinia.app.common.extensions.resourceString
import cz.fenvinia.app.dashboard.api.HomefeedApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class HomefeedRepository @Inject constructor(@ApplicationContext private val context: Context, private val api: HomefeedApi) {

    companion object {

        private val TAG = HomefeedRepository::class.java.simpleName
    }

    // String resource ids
    private fun getRackLocationResourceString() =
        resourceString(0x7f130162, context)

    private fun getUserLanguageResourceString() =
        resourceString(0x7f13016e, context)

    /**
     * Calls getClosestBranch with the language first and the rack location second, followed by the
     * coordinates. The coordinates may be null and are passed on as they are.
     */
    suspend fun fetchHomefeed(
        latitude: String?,
        longitude: String?
    ) =
        api.getClosestBranch(
            getUserLanguageResourceString(),
            getRackLocationResourceString(),
            latitude,
            longitude
        )

    /**
     * Takes the same arguments in the same order as fetchHomefeed, but calls getHomefeed instead.
     */
    suspend fun fetchHomefeedFallback(
        latitude: String?,
        longitude: String?
    ) =
        api.getHomefeed(
            getUserLanguageResourceString(),
            getRackLocationResourceString(),
            latitude,
            longitude
        )


    /**
     * The match is exact and case-sensitive. "FAQ" calls getFaqPage and "PROMOTION" calls
     * getPromoEvent. A null value, "faq" or any other value logs an error and still loads the FAQ
     * page.
     */
    suspend fun fetchPage(pageId: String, pageType: String?) =
        if (pageType == "FAQ") {
            api.getFaqPage(pageId, getUserLanguageResourceString(), getRackLocationResourceString())
        } else if (pageType == "PROMOTION") {
            api.getPromoEvent(pageId, getUserLanguageResourceString(), getRackLocationResourceString())
        } else {
            Timber.e("unknown page type")
            api.getFaqPage(pageId, getUserLanguageResourceString(), getRackLocationResourceString())
        }

}
