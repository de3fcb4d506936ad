/*
 * Declares an empty directions holder with a private constructor and an empty companion, so it
 * offers no navigation actions.
 */
package cz.fenvinia.onboarding_presentation.download

class OnboardingDownloadFragmentDirections private constructor() {
    companion object
}
