/*
 * Defines a single suspending invoke operator that takes no arguments and returns Unit.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

interface UpdateFeatureConfiguration {
    suspend operator fun invoke()
}
