/*
 * Declares no navigation actions: the private constructor and empty companion leave nothing to
 * call.
 */
package cz.fenvinia.onboarding_presentation.notification

class OnboardingEnabledNotificationFragmentDirections private constructor() {
  public companion object
}
