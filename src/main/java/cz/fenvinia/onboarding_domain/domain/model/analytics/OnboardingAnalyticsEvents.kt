/*
 * Defines the onboarding analytics events as a sealed set, so a when over them can be exhaustive.
 * Each event's tracked name comes from its @EventName annotation. Events that carry no data are
 * singleton objects. The other events are classes whose constructor values are private, so
 * ordinary code outside the class cannot read them.
 */
package cz.fenvinia.onboarding_domain.domain.model.analytics

import cz.fenvinia.core.common.analytics.EventName

sealed interface OnboardingAnalyticsEvents {

    @EventName(name = "onboarding_start")
    object OnboardingStart : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_finish")
    class OnboardingFinish(
        private val time: Long,
        private val type: OnboardingFlowType
    ) : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_notification_set")
    class OnboardingNotificationSet(
        private val value: Boolean
    ) : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_setup_cb_basic")
    class OnboardingSetupCbBasic(
        private val value: Boolean
    ) : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_setup_cb_advanced")
    class OnboardingSetupCbAdvanced(
        private val value: Boolean
    ) : OnboardingAnalyticsEvents

    /**
     * A class with no fields, so each construction makes a separate instance and equality is by
     * identity, unlike the object events.
     */
    @EventName(name = "onboarding_analytics_set")
    class OnboardingAnalyticsSet() : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_errors")
    class OnboardingErrors(
        private val type: OnboardingErrorType
    ) : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_setup_dd_change")
    object OnboardingSetupDdChange : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_phone_dd_change")
    object OnboardingPhoneDdChange : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_email_bu_click")
    class OnboardingEmailBuClick(
        private val type: OnboardingEmailButtonClickType
    ) : OnboardingAnalyticsEvents

    /**
     * Also a class with no fields, so it behaves like OnboardingAnalyticsSet rather than like the
     * singleton objects.
     */
    @EventName(name = "onboarding_dropoffs")
    class OnboardingDropoffs : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_sms_resend")
    object OnboardingSmsResend : OnboardingAnalyticsEvents

    @EventName(name = "onboarding_email_resend")
    object OnboardingEmailResend : OnboardingAnalyticsEvents

}
