/*
 * Groups the use cases the splash flow needs into one injectable value, built by
 * SplashDomainModule.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration

/**
 * Being a data class, its equality and copy work field by field over these six use-case
 * references.
 */
data class SplashUseCase(
    val getOutdated: CheckOutdated,
    val sendRemainingZBox: SendRemainingZBox,
    val updateFeatureConfiguration: UpdateFeatureConfiguration,
    val registerPushToken: RegisterPushToken,
    val getPlatformSettingsUnauthenticated: GetPlatformSettingsUnauthenticated,
    val instantReviewUseCase: InstantReviewUseCase,
)
