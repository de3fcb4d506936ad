/*
 * Describes the packet-tracking query response as nested Apollo compiled selections, four levels
 * deep. packetsTracking resolves to either a tracking payload or an error payload. The tracking
 * payload holds sections, each section holds records, and each record holds formatting arguments.
 * Every list is built from the one declared just above it, so the declaration order mirrors the
 * nesting from innermost to outermost. The single root field takes its input from the operation
 * variable named input.
 */
package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.DateTime
import cz.fenvinia.app.zbox.model.api.type.GraphQLInt
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPacketsTrackingV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsTrackingSectionRecordFormattingArgumentV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsTrackingSectionRecordV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsTrackingSectionV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetPacketTrackingQuerySelections {
    /**
     * Innermost level: each formatting argument carries an integer order plus a name and a url,
     * all non-null.
     */
    private val formattingArguments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Each record selects both message and messageFormatted, a DateTime timestamp and an order. It
     * also carries its own formattingArguments list, typed
     * [PacketsTrackingSectionRecordFormattingArgumentV1Payload!]!, so neither the list nor its
     * entries may be null.
     */
    private val trackingRecords: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "timestamp",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "messageFormatted",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "formattingArguments",
            type =
                PacketsTrackingSectionRecordFormattingArgumentV1Payload.type.notNull().list().notNull()
            ).selections(formattingArguments).build()
    )

    /**
     * Section level: title, perex and order are scalars, and trackingRecords nests the record
     * selections, so one section carries all of its records.
     */
    private val trackingSections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "perex",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "trackingRecords",
            type =
                PacketsTrackingSectionRecordV1Payload.type.notNull().list().notNull()
            ).selections(trackingRecords).build()
    )

    /**
     * Only one field is read from the success payload. Its list is non-null with non-null
     * elements, so an empty list, rather than null, is the only allowed form for having no
     * sections.
     */
    private val onPacketsTrackingV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "trackingSections",
            type =
                PacketsTrackingSectionV1Payload.type.notNull().list().notNull()
            ).selections(trackingSections).build())

    /**
     * __typename decides which of the two inline fragments applies. For ErrorV1Payload, the shared
     * error fragment selections are used instead of the tracking tree.
     */
    private val packetsTracking: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsTrackingV1Payload",
            possibleTypes = listOf("PacketsTrackingV1Payload")
        ).selections(onPacketsTrackingV1Payload).build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
    )

    /**
     * Must stay last, because object properties initialize in declaration order. This value embeds
     * packetsTracking, which in turn pulls in every list above it.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "packetsTracking",
            type = IPacketsTrackingV1Payload.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build())).selections(packetsTracking).build())
}
