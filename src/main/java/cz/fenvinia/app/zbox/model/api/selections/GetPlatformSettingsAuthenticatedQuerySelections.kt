/*
 * Describes the authenticated platform-settings query as Apollo compiled selections. A root field
 * with no arguments resolves to either a payload of four non-null feature flags or an error
 * payload. The flag list sits inside a type-conditioned fragment, which sits under __root. Each
 * list is declared before the one that uses it.
 */
package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPlatformsSettingsAuthenticatedV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetPlatformSettingsAuthenticatedQuerySelections {
    /**
     * Four boolean flags, each declared non-null, so a matching payload carries a definite value
     * for every one.
     */
    private val onPlatformsSettingsAuthenticatedV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "isFeatureZBoxDropOffEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(), CompiledField.Builder(
            name = "isFeaturePacketsDelegationEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(), CompiledField.Builder(
            name = "isFeaturePaymentsPayUCardManagementViewEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(), CompiledField.Builder(
            name = "isFeatureRateStoreEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build())

    /**
     * __typename tells the success fragment from the error one. The error branch reuses the shared
     * error selections, like the other queries here.
     */
    private val platformsSettingsAuthenticated: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsSettingsAuthenticatedV1Payload",
            possibleTypes = listOf("PlatformsSettingsAuthenticatedV1Payload")
        ).selections(onPlatformsSettingsAuthenticatedV1Payload).build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
    )

    /**
     * Takes no arguments, unlike the packet queries, so no input variable is needed to run it.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "platformsSettingsAuthenticated",
            type = IPlatformsSettingsAuthenticatedV1Payload.type.notNull()
        ).selections(platformsSettingsAuthenticated).build())
}
