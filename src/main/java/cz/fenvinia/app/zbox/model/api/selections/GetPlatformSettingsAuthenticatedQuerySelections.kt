package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPlatformsSettingsAuthenticatedV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetPlatformSettingsAuthenticatedQuerySelections {
    /**
     * Four feature flags, all read only from the PlatformsSettingsAuthenticatedV1Payload branch;
     * an error response carries none of them.
     */
    private val onPlatformsSettingsAuthenticatedV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "isFeatureZBoxDropOffEnabled",
            type = CompiledGraphQL.b(GraphQLBoolean.type)
        ).b(), CompiledField.Builder(
            name = "isFeaturePacketsDelegationEnabled",
            type = CompiledGraphQL.b(GraphQLBoolean.type)
        ).b(), CompiledField.Builder(
            name = "isFeaturePaymentsPayUCardManagementViewEnabled",
            type = CompiledGraphQL.b(GraphQLBoolean.type)
        ).b(), CompiledField.Builder(
            name = "isFeatureRateStoreEnabled",
            type = CompiledGraphQL.b(GraphQLBoolean.type)
        ).b())

    /**
     * __typename decides between the flag branch and the shared ErrorV1Payload branch, whose
     * fields are defined in dataErrorV1PayloadFragmentSelections.
     */
    private val platformsSettingsAuthenticated: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsSettingsAuthenticatedV1Payload",
            possibleTypes = listOf("PlatformsSettingsAuthenticatedV1Payload")
        ).b(onPlatformsSettingsAuthenticatedV1Payload).a(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).b(dataErrorV1PayloadFragmentSelections.__root).a()
    )

    /**
     * Unlike the packet queries, this root field takes no argument, so the selection references no
     * variables.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "platformsSettingsAuthenticated",
            type = CompiledGraphQL.b(IPlatformsSettingsAuthenticatedV1Payload.type)
        ).c(platformsSettingsAuthenticated).b())
}
