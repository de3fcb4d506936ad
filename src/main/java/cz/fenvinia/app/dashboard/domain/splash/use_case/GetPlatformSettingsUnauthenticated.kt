/*
 * Holds an injected SplashClient; the class declares no methods of its own.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.dashboard.domain.splash.graphql.SplashClient
import javax.inject.Inject

class GetPlatformSettingsUnauthenticated @Inject constructor(
    private val splashClient: SplashClient,
)
