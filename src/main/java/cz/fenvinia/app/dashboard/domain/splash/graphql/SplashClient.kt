/*
 * Declares the client call that fetches platform settings available before login, returning either
 * the settings or an ErrorStatus.
 */
package cz.fenvinia.app.dashboard.domain.splash.graphql

import cz.fenvinia.app.dashboard.domain.splash.model.PlatformSettingsUnauthenticated
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

/**
 * It is only held by GetPlatformSettingsUnauthenticated.
 */
interface SplashClient {
    suspend fun getPlatformSettingsUnauthenticated(): Resource2<PlatformSettingsUnauthenticated, ErrorStatus>
}
