/*
 * Declares the response shape of the authenticated platform-settings query as Apollo compiled
 * field trees. The tree is built bottom-up: countryFields nests inside featureFields, which sits
 * under a type-conditioned fragment in payloadSelections, which hangs under the single root field
 * exposed as rootFields. Kotlin initialises object properties in declaration order, so each
 * private list must be declared before any list that references it.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPlatformsSettingsAuthenticatedV1Payload
import cz.fenvinia.graphql.gwd.type.PlatformsSettingsAuthenticatedRedirectionAllowedCountryV1Payload

object GetPlatformSettingsAuthenticatedQuerySelections {
    /**
     * Each redirection-allowed country entry contributes only its non-null country string.
     */
    private val countryFields = listOf(
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * Read only when the payload is a PlatformsSettingsAuthenticatedV1Payload. Every flag is a
     * required Boolean. The allowed-countries field is a non-null list of non-null items ([X!]!),
     * so an empty list is valid but a null list or a null entry is not.
     */
    private val featureFields = listOf(
        CompiledField.Builder(
            name = "isFeaturePacketsDelegationEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "isFeaturePaymentsPayUCardManagementViewEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "isFeatureRateStoreEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "isFeatureInsurancePromoEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "featureRedirectionSettingsAllowedCountries",
            type = PlatformsSettingsAuthenticatedRedirectionAllowedCountryV1Payload.type.notNull().list().notNull(),
        ).selections(countryFields).build(),
        CompiledField.Builder(
            name = "isFeatureShowInsuranceInfoEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
    )

    /**
     * __typename is selected so the concrete type can be matched against each fragment's
     * possibleTypes. A value of ErrorV1Payload applies only the shared error selections, and
     * PlatformsSettingsAuthenticatedV1Payload applies only the feature fields.
     */
    private val payloadSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsSettingsAuthenticatedV1Payload",
            possibleTypes = listOf("PlatformsSettingsAuthenticatedV1Payload"),
        ).selections(featureFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload"),
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build(),
    )

    /**
     * Single public entry point: the non-null root field takes no arguments and carries
     * payloadSelections beneath it.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "platformsSettingsAuthenticated",
            type = IPlatformsSettingsAuthenticatedV1Payload.type.notNull(),
        ).selections(payloadSelections).build(),
    )
}
