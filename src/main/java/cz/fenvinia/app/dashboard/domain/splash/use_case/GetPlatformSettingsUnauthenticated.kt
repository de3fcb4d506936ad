package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.dashboard.domain.splash.graphql.SplashClient

/**
 * Holds only a SplashClient. Callers reach it through SplashUseCase.
 */
class GetPlatformSettingsUnauthenticated(
    private val splashClient: SplashClient,
)
