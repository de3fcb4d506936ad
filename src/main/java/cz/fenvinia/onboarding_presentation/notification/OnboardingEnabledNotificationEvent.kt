/*
 * Events for the enabled-notification screen: one shows the terms, one carries the showTermScreen
 * flag to save, and one reports for analytics whether notifications were granted.
 */
package cz.fenvinia.onboarding_presentation.notification

sealed interface OnboardingEnabledNotificationEvent {
  data object ShowTermsScreen : OnboardingEnabledNotificationEvent

  public data class SaveArguments(
    public val showTermScreen: Boolean
  ) : OnboardingEnabledNotificationEvent

  public data class SendNotificationIsGrantedAnalytics(
    public val isGranted: Boolean
  ) : OnboardingEnabledNotificationEvent
}
