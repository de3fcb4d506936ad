/*
 * Applies one grant or revoke flag to each named analytics consent, logging each change before
 * passing it to AnalyticsHelper.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import timber.log.Timber

class UpdateFirebaseConsent(private val analyticsHelper: AnalyticsHelper) {

    fun updateConsents(analyticsConsents: List<String>, isGranted: Boolean) {
        // An empty list logs nothing and changes no consent.
        analyticsConsents.forEach {
            consent ->
            Timber.i("Firebase updated this consent: $consent to $isGranted")
            analyticsHelper.setAnalyticsConsent(consent, isGranted)
        }
    }
}
