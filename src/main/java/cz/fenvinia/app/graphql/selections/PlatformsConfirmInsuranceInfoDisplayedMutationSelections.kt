/*
 * Declares, as Apollo compiled field trees, the response shape of the mutation that confirms the
 * insurance info was displayed. The root field takes no arguments. Its polymorphic result is
 * resolved through __typename into either a single success flag or the shared error selections.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPlatformsConfirmInsuranceInfoDisplayedV1Payload

object PlatformsConfirmInsuranceInfoDisplayedMutationSelections {
    /**
     * The success branch holds just one required Boolean.
     */
    private val successFields = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
    )

    /**
     * Each fragment is conditioned on one concrete type. A __typename of
     * PlatformsConfirmInsuranceInfoDisplayedV1Payload applies successFields, and a __typename of
     * ErrorV1Payload applies the shared error selections.
     */
    private val payloadSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsConfirmInsuranceInfoDisplayedV1Payload",
            possibleTypes = listOf("PlatformsConfirmInsuranceInfoDisplayedV1Payload"),
        ).selections(successFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload"),
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build(),
    )

    /**
     * Non-null root field with payloadSelections beneath it; it takes no arguments.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "platformsConfirmInsuranceInfoDisplayed",
            type = IPlatformsConfirmInsuranceInfoDisplayedV1Payload.type.notNull(),
        ).selections(payloadSelections).build(),
    )
}
