/*
 * Describes the complaint-reasons query. complaintsPacketsComplaintReasons receives the "input"
 * variable and returns an abstract payload that resolves to either a reasons payload or an error
 * payload by __typename. On success the response carries a list of reason items, each with an id
 * and a label. On error it carries the fields from the shared errorSelections list. Lists are
 * declared from the item level upward because each val nests the ones initialized before it.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintReasonItemV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IComplaintsPacketComplaintReasonV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object GetComplaintsPacketsComplaintReasonsQuerySelections {
    /**
     * Both id and label are strings and required for every reason item.
     */
    val complaintsPacketComplaintReasonItemV1PayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * The type chain notNull().list().notNull() reads from the inside out as a required list of
     * required items, written [Item!]! in GraphQL. An empty list fits this type. A null list, or a
     * null entry such as [item, null], does not.
     */
    val complaintsPacketComplaintReasonV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reasons",
            type = ComplaintsPacketComplaintReasonItemV1Payload.type.notNull().list().notNull()
        )
        .selections(complaintsPacketComplaintReasonItemV1PayloadSelections)
        .build()
    )

    /**
     * __typename is selected so the response's concrete type can be matched against each
     * fragment's single possible type. If the type is ErrorV1Payload, the reasons field is not
     * part of the selection.
     */
    val iComplaintsPacketComplaintReasonV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ComplaintsPacketComplaintReasonV1Payload",
            possibleTypes = listOf(
                "ComplaintsPacketComplaintReasonV1Payload"
            )
        )
        .selections(complaintsPacketComplaintReasonV1PayloadFragmentSelections)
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
     * The result type is required. Its argument value comes from the operation variable named
     * input when the request is built.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "complaintsPacketsComplaintReasons",
            type = IComplaintsPacketComplaintReasonV1Payload.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__complaintsPacketsComplaintReasons_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .selections(iComplaintsPacketComplaintReasonV1PayloadFragmentSelections)
        .build()
    )
}
