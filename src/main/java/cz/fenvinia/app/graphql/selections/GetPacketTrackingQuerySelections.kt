/*
 * Describes the packet tracking query as four nested levels: a tracking payload holds sections,
 * each section holds tracking records, and each record holds formatting arguments. The top field
 * packetsTracking takes the "input" variable and returns an abstract payload; __typename decides
 * whether the tracking fragment or the shared error fragment applies. The lists are declared from
 * the innermost level outward, since each Kotlin val can only nest lists initialized above it.
 * Each of the three lists uses the [T!]! form: the list is required and has no null entries, but
 * it may be empty.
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
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsTrackingV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsTrackingSectionRecordFormattingArgumentV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsTrackingSectionRecordV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsTrackingSectionV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object GetPacketTrackingQuerySelections {
    /**
     * Innermost level: each formatting argument has a required integer order, a name and a url,
     * with no further nesting.
     */
    val packetsTrackingSectionRecordFormattingArgumentV1PayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * One tracking record. timestamp uses the DateTime scalar type declared in the schema types,
     * not a built-in GraphQL scalar. Both message and messageFormatted are selected as separate
     * required strings.
     */
    val packetsTrackingSectionRecordV1PayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "timestamp",
            type = DateTime.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "messageFormatted",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "formattingArguments",
            type = PacketsTrackingSectionRecordFormattingArgumentV1Payload.type.notNull().list().notNull()
        )
        .selections(packetsTrackingSectionRecordFormattingArgumentV1PayloadSelections)
        .build()
    )

    /**
     * One section: title, perex and order are required scalars, and trackingRecords nests the
     * record list. An order field is selected at the section, record and argument levels, each as
     * a plain Int.
     */
    val packetsTrackingSectionV1PayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "perex",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "trackingRecords",
            type = PacketsTrackingSectionRecordV1Payload.type.notNull().list().notNull()
        )
        .selections(packetsTrackingSectionRecordV1PayloadSelections)
        .build()
    )

    /**
     * The only field of the success branch. For example, a response with two sections, each having
     * three records, holds six record objects under trackingSections.
     */
    val packetsTrackingV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "trackingSections",
            type = PacketsTrackingSectionV1Payload.type.notNull().list().notNull()
        )
        .selections(packetsTrackingSectionV1PayloadSelections)
        .build()
    )

    /**
     * __typename comes first so the concrete type can be compared with each fragment's
     * possibleTypes. A response typed ErrorV1Payload reads only the error fields and no
     * trackingSections.
     */
    val iPacketsTrackingV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsTrackingV1Payload",
            possibleTypes = listOf(
                "PacketsTrackingV1Payload"
            )
        )
        .selections(packetsTrackingV1PayloadFragmentSelections)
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
     * Entry point used for the whole query. The result is required, and its input argument is
     * resolved from the variable named input when the request is built.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "packetsTracking",
            type = IPacketsTrackingV1Payload.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__packetsTracking_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .selections(iPacketsTrackingV1PayloadFragmentSelections)
        .build()
    )
}
