/*
 * Turns the authenticated platform settings payload into key and value rows for the feature
 * configuration table, with each value stored as a JSON string made by Moshi. Each list entry
 * pairs one ConfigurableFeature with one payload field. Inside `with`, the name `key` refers to
 * that feature's key. Five flags are stored as JSON booleans, and the redirection setting is
 * stored as a JSON array of country values.
 */
package cz.fenvinia.app.user.mapper

import com.squareup.moshi.Moshi
import cz.fenvinia.app.graphql.GetPlatformSettingsAuthenticatedQuery
import cz.fenvinia.app.user.model.db.FeatureConfigurationEntity
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository

fun GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload.toFeatureConfigurationEntities(
    moshi: Moshi
): List<FeatureConfigurationEntity> {
    return listOf(
        with(FeatureConfigurationRepository.ConfigurableFeature.OrderInsurancePromo) {
            // The adapter is requested for the boxed Boolean class, and `true` is written as the
            // text true. The four entries below repeat this pattern for their own flags.
            FeatureConfigurationEntity(
                key = key,
                value = moshi
                    .adapter(Boolean::class.javaObjectType)
                    .toJson(isFeatureInsurancePromoEnabled)
            )
        },
        with(FeatureConfigurationRepository.ConfigurableFeature.OrderInsurancePromoScreen) {
            FeatureConfigurationEntity(
                key = key,
                value = moshi
                    .adapter(Boolean::class.javaObjectType)
                    .toJson(isFeatureShowInsuranceInfoEnabled)
            )
        },
        with(FeatureConfigurationRepository.ConfigurableFeature.PackageDelegation) {
            FeatureConfigurationEntity(
                key = key,
                value = moshi
                    .adapter(Boolean::class.javaObjectType)
                    .toJson(isFeaturePacketsDelegationEnabled)
            )
        },
        with(FeatureConfigurationRepository.ConfigurableFeature.PayUCardManagement) {
            FeatureConfigurationEntity(
                key = key,
                value = moshi
                    .adapter(Boolean::class.javaObjectType)
                    .toJson(isFeaturePaymentsPayUCardManagementViewEnabled)
            )
        },
        with(FeatureConfigurationRepository.ConfigurableFeature.IsRateOnStoreEnabled) {
            FeatureConfigurationEntity(
                key = key,
                value = moshi
                    .adapter(Boolean::class.javaObjectType)
                    .toJson(isFeatureRateStoreEnabled)
            )
        },
        with(FeatureConfigurationRepository.ConfigurableFeature.RedirectionSettings) {
            // The raw List adapter writes each element by its runtime type, so the countries
            // become a JSON array of their `country` values. An empty country list gives the text
            // [].
            FeatureConfigurationEntity(
                key = key,
                value = moshi
                    .adapter(List::class.java)
                    .toJson(featureRedirectionSettingsAllowedCountries.map { it.country })
            )
        }
    )
}
