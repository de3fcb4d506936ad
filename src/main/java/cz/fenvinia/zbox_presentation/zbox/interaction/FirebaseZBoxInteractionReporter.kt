/*
 * Sends each ZBox interaction summary as one analytics event under a fixed event name. It logs the
 * raw parameters first, then turns the map into a Bundle.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction

import android.os.Bundle
import androidx.core.os.bundleOf
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import javax.inject.Inject
import timber.log.Timber

class FirebaseZBoxInteractionReporter @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
) : ZBoxInteractionReporter {
    override fun report(params: Map<String, Any?>) {
        val eventName: String = SCREEN_KEY
        Timber.i("ZBox interaction | $params")
        analyticsHelper.logFirebaseEvent(eventName, params.toBundle())
    }

    private fun Map<String, Any?>.toBundle(): Bundle {
        // Spreads the map entries as key-value pairs into bundleOf, which rejects any value type a
        // Bundle cannot hold.
        val arrayOfPairs = toList().toTypedArray()
        return bundleOf(*arrayOfPairs)
    }

    companion object {
        private const val SCREEN_KEY = "zbox_interaction"
    }
}
