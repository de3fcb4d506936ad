/*
 * Holds the notification screen's showTermScreen flag, which is false unless set.
 */
package cz.fenvinia.onboarding_presentation.notification

data class OnboardingEnabledNotificationState(
  val showTermScreen: Boolean = false
)
