/*
 * Platform settings readable without login: an optional system message and email-authentication
 * flag.
 */
package cz.fenvinia.app.dashboard.domain.splash.model

data class PlatformSettingsUnauthenticated(
    val systemMessage: String?,
    val isFeatureAccountsAuthenticationWithEmailEnabled: Boolean,
)
