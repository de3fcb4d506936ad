/*
 * Applies one granted-or-denied decision to every named analytics consent through AnalyticsHelper.
 */
package cz.fenvinia.profile_domain.use_case.notification

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import timber.log.Timber

class UpdateFirebaseConsent(
    private val analyticsHelper: AnalyticsHelper,
) {
    fun applyConsents(analyticsConsents: List<String>, isGranted: Boolean) {
        // An empty list logs nothing and makes no calls, while each name is logged and then set in
        // turn.
        analyticsConsents.forEach {
            Timber.i("Firebase updated this consent: $it to $isGranted")
            analyticsHelper.setAnalyticsConsent(it, isGranted)
        }
    }
}
