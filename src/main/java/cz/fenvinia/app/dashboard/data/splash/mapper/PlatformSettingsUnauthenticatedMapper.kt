/*
 * Maps the GraphQL unauthenticated platform-settings payload into the domain
 * PlatformSettingsUnauthenticated model.
 */
package cz.fenvinia.app.dashboard.data.splash.mapper

import cz.fenvinia.app.dashboard.domain.splash.model.PlatformSettingsUnauthenticated
import cz.fenvinia.app.graphql.GetPlatformSettingsUnauthenticatedQuery

/**
 * Copies both fields straight across with no defaults or conversion, so their nullability follows
 * the generated payload.
 */
fun GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload.toPlatformsSettingsUnauthenticatedModel() =
    PlatformSettingsUnauthenticated(
        systemMessage = systemMessage,
        isFeatureAccountsAuthenticationWithEmailEnabled = isFeatureAccountsAuthenticationWithEmailEnabled
    )
