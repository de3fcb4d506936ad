/*
 * Empty holder with a private constructor, defining no navigation directions.
 */
package cz.fenvinia.onboarding_presentation.terms

class OnboardingTermsFragmentDirections private constructor() {
    companion object {}
}
