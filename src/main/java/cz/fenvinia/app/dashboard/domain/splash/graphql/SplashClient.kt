package cz.fenvinia.app.dashboard.domain.splash.graphql

/**
 * Declares no members. It is only held by GetPlatformSettingsUnauthenticated.
 */
interface SplashClient
