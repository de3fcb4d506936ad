/*
 * Names three launch contexts: onboarding, splash screen and settings.
 */
package cz.fenvinia.onboarding_presentation.terms

enum class OnboardingTermsScreenLaunchContext {
    Onboarding,
    SplashScreen,
    Settings
}
