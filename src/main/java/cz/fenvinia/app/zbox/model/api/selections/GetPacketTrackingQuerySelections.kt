package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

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
/**
 * Selection tree for packetsTracking, three levels deep: sections, the records in each section,
 * and each record's formatting arguments.
 */
public object GetPacketTrackingQuerySelections {
    /**
     * Innermost level. It and trackingRecords must stay above the properties that reference them,
     * because object properties initialize in declaration order.
     */
    private val formattingArguments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "order",
            type = CompiledGraphQL.b(GraphQLInt.type)
        ).b(),
        CompiledField.Builder(
            name = "name",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledField.Builder(
            name = "url",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b()
    )

    /**
     * Each record selects both message and messageFormatted, plus a list of arguments whose order,
     * name and url fields are selected above.
     */
    private val trackingRecords: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "timestamp",
            type = CompiledGraphQL.b(DateTime.type)
        ).b(),
        CompiledField.Builder(
            name = "order",
            type = CompiledGraphQL.b(GraphQLInt.type)
        ).b(),
        CompiledField.Builder(
            name = "message",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledField.Builder(
            name = "messageFormatted",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledField.Builder(
            name = "formattingArguments",
            type =
                CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PacketsTrackingSectionRecordFormattingArgumentV1Payload.type)))
            ).c(formattingArguments).b()
    )

    /**
     * Middle level. Like records and formatting arguments, each section selects its own order
     * field.
     */
    private val trackingSections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledField.Builder(
            name = "perex",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledField.Builder(
            name = "order",
            type = CompiledGraphQL.b(GraphQLInt.type)
        ).b(),
        CompiledField.Builder(
            name = "trackingRecords",
            type =
                CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PacketsTrackingSectionRecordV1Payload.type)))
            ).c(trackingRecords).b()
    )

    private val onPacketsTrackingV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "trackingSections",
            type =
                CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PacketsTrackingSectionV1Payload.type)))
            ).c(trackingSections).b())

    /**
     * Besides __typename, only the two concrete branches are selected. Tracking data comes back
     * under PacketsTrackingV1Payload, and errors under ErrorV1Payload. The ErrorV1Payload fields
     * are defined once in dataErrorV1PayloadFragmentSelections and reused by every query in this
     * package, so editing them changes all of these queries.
     */
    private val packetsTracking: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledFragment.Builder(
            typeCondition = "PacketsTrackingV1Payload",
            possibleTypes = listOf("PacketsTrackingV1Payload")
        ).b(onPacketsTrackingV1Payload).a(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).b(dataErrorV1PayloadFragmentSelections.__root).a()
    )

    /**
     * Root field. Its "input" argument is bound to the operation variable of the same name.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "packetsTracking",
            type = CompiledGraphQL.b(IPacketsTrackingV1Payload.type)
        ).a(listOf(CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).a())).c(packetsTracking).b())
}
