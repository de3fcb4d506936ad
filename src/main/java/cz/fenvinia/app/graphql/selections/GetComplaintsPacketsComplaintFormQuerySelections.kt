/*
 * Describes the complaint-form query. complaintsPacketsComplaintForm takes the "input" variable
 * and returns an abstract payload whose concrete type is told apart by __typename. A
 * ComplaintsPacketComplaintFormV1Payload contributes a required url string. An ErrorV1Payload
 * contributes the shared errorSelections fields. The lists are declared leaves first so each val
 * can nest the ones above it.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IComplaintsPacketComplaintFormV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object GetComplaintsPacketsComplaintFormQuerySelections {
    /**
     * The url is the only field of the success branch and is required whenever that branch
     * matches.
     */
    val complaintsPacketComplaintFormV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * __typename must stay in this list, since matching the two fragments depends on it. With
     * possibleTypes holding one name each, a response typed ErrorV1Payload applies only the error
     * fragment and never selects url.
     */
    val iComplaintsPacketComplaintFormV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ComplaintsPacketComplaintFormV1Payload",
            possibleTypes = listOf(
                "ComplaintsPacketComplaintFormV1Payload"
            )
        )
        .selections(complaintsPacketComplaintFormV1PayloadFragmentSelections)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf(
                "ErrorV1Payload"
            )
        )
        .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
        .build()
    )

    /**
     * The top-level result is required even though its concrete type varies; the input argument is
     * bound to the variable named input.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "complaintsPacketsComplaintForm",
            type = IComplaintsPacketComplaintFormV1Payload.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__complaintsPacketsComplaintForm_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .selections(iComplaintsPacketComplaintFormV1PayloadFragmentSelections)
        .build()
    )
}
