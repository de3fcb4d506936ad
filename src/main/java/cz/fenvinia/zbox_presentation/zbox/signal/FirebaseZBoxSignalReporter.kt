/*
 * Sends ZBox signal readings and session summaries to analytics as the events "zbox_signal" and
 * "zbox_signal_session", logging each one through Timber first. Crash keys are passed unchanged to
 * the crash logger.
 */
package cz.fenvinia.zbox_presentation.zbox.signal

import android.os.Bundle
import androidx.core.os.bundleOf
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import javax.inject.Inject
import timber.log.Timber

class FirebaseZBoxSignalReporter @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val crashLogger: CrashLogger
) : ZBoxSignalReporter {
    override fun reportSignal(params: Map<String, Any?>) {
        Timber.i("ZBox signal | $params")
        analyticsHelper.logFirebaseEvent("zbox_signal", params.toBundle())
    }

    override fun setCrashKey(key: String, value: String) {
        crashLogger.setKeyValue(key, value)
    }

    override fun reportSessionSignal(params: Map<String, Any?>) {
        Timber.i("ZBox signal session | $params")
        analyticsHelper.logFirebaseEvent("zbox_signal_session", params.toBundle())
    }

    /**
     * Each map entry becomes a pair for bundleOf, so every value must be of a type that bundleOf
     * accepts.
     */
    private fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*map { it.key to it.value }.toTypedArray())

    companion object
}
