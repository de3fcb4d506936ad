/*
 * Describes the complaint-reasons query response as a tree of Apollo compiled selections. One root
 * field, fed by the operation variable input, resolves to either a payload holding a list of
 * reasons or an error payload. Each reason carries an id and a label. The lists are built
 * bottom-up inside one object, with each list referencing only lists declared above it. __root is
 * the entry point the whole tree hangs from.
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
import cz.fenvinia.app.zbox.model.api.type.ComplaintsPacketComplaintReasonItemV1Payload
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IComplaintsPacketComplaintReasonV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetComplaintsPacketsComplaintReasonsQuerySelections {
    /**
     * Leaf selections for each reason item: id and label are both declared as non-null strings.
     */
    private val reasons: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The type wrapping reads inside-out: notNull(), then list(), then notNull() gives
     * [ComplaintsPacketComplaintReasonItemV1Payload!]!. That is a required list whose elements are
     * also required, though it may be empty.
     */
    private val onComplaintsPacketComplaintReasonV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "reasons",
            type =
                ComplaintsPacketComplaintReasonItemV1Payload.type.notNull().list().notNull()
            ).selections(reasons).build())

    /**
     * __typename is selected beside the two inline fragments so the concrete result type can be
     * told apart. Only the fragment whose type condition equals that name applies.
     */
    private val complaintsPacketsComplaintReasons: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ComplaintsPacketComplaintReasonV1Payload",
            possibleTypes = listOf("ComplaintsPacketComplaintReasonV1Payload")
        ).selections(onComplaintsPacketComplaintReasonV1Payload).build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
    )

    /**
     * Declared last because Kotlin initializes object properties in textual order. Moving this
     * above complaintsPacketsComplaintReasons would capture that list before it is set. The input
     * argument is bound to the operation variable of the same name, not to a literal.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "complaintsPacketsComplaintReasons",
            type =
                IComplaintsPacketComplaintReasonV1Payload.type.notNull()
            ).arguments(listOf(CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build())).selections(complaintsPacketsComplaintReasons).build())
}
