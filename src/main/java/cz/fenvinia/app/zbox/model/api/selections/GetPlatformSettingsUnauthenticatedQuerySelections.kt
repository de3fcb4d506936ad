/*
 * Describes the unauthenticated platform-settings query as Apollo compiled selections. A root
 * field without arguments resolves either to a payload with a system message and an
 * email-authentication flag, or to an error payload. Inner lists are declared first because __root
 * embeds them.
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
import cz.fenvinia.app.zbox.model.api.type.IPlatformsSettingsUnauthenticatedV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetPlatformSettingsUnauthenticatedQuerySelections {
    /**
     * systemMessage is the only field declared here without notNull(), so a matching payload may
     * carry no message. The boolean flag beside it is non-null.
     */
    private val onPlatformsSettingsUnauthenticatedV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "systemMessage",
            type =
                GraphQLString.type
            ).build(),
            CompiledField.Builder(
            name = "isFeatureAccountsAuthenticationWithEmailEnabled",
            type = GraphQLBoolean.type.notNull()
            ).build())

    /**
     * __typename chooses which fragment applies. The error branch shares its selections with the
     * other queries.
     */
    private val platformsSettingsUnauthenticated: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsSettingsUnauthenticatedV1Payload",
            possibleTypes = listOf("PlatformsSettingsUnauthenticatedV1Payload")
        ).selections(onPlatformsSettingsUnauthenticatedV1Payload).build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
    )

    /**
     * No arguments are attached, so the query runs without any variables.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "platformsSettingsUnauthenticated",
            type =
                IPlatformsSettingsUnauthenticatedV1Payload.type.notNull()
            ).selections(platformsSettingsUnauthenticated).build())
}
