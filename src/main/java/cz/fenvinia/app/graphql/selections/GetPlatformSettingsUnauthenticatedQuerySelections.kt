/*
 * Declares, as Apollo compiled field trees, the response shape of the unauthenticated
 * platform-settings query. It has the same structure as the authenticated variant: a __typename
 * field and two fragments sit under one root field. payloadFields applies only to the success
 * type, and the shared error selections apply to ErrorV1Payload.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPlatformsSettingsUnauthenticatedV1Payload

object GetPlatformSettingsUnauthenticatedQuerySelections {
    /**
     * systemMessage is the only nullable field here, so the payload may carry no message at all.
     * The email-authentication flag is required.
     */
    private val payloadFields = listOf(
        CompiledField.Builder(
            name = "systemMessage",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "isFeatureAccountsAuthenticationWithEmailEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
    )

    /**
     * Each fragment names one concrete type, so at most one of them matches the returned
     * __typename.
     */
    private val payloadSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsSettingsUnauthenticatedV1Payload",
            possibleTypes = listOf("PlatformsSettingsUnauthenticatedV1Payload"),
        ).selections(payloadFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload"),
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build(),
    )

    /**
     * The root field takes no arguments. It is declared last because it references
     * payloadSelections, which must already be initialised.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "platformsSettingsUnauthenticated",
            type = IPlatformsSettingsUnauthenticatedV1Payload.type.notNull(),
        ).selections(payloadSelections).build(),
    )
}
