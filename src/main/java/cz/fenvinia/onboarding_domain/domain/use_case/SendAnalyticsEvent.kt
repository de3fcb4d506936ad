/*
 * Forwards onboarding analytics events to the shared analytics helper; invoking the instance
 * directly is the same as calling trackEvent.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents

class SendAnalyticsEvent(private val analyticsHelper: AnalyticsHelper) {
    fun trackEvent(event: OnboardingAnalyticsEvents) {
        analyticsHelper.trackEventClass(event)
    }

    operator fun invoke(event: OnboardingAnalyticsEvents) = trackEvent(event)
}
