package cz.fenvinia.core_ui.eventBus

/**
 * Place from which the terms screen was launched.
 */
enum class OnboardingTermsScreenLaunchContext {
    /**
     * Reordering these entries changes each one's ordinal.
     */
    Onboarding,
    SplashScreen,
    Settings,
}
