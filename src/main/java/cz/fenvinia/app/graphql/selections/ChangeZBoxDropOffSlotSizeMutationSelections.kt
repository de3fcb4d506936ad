/*
 * Declares the only field of the drop-off reservation change mutation:
 * zBoxDropOffChangeReservation, a required Boolean scalar whose input argument is read from the
 * operation variable "input".
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object ChangeZBoxDropOffSlotSizeMutationSelections {
    /**
     * The argument is identified by the schema's argument definition on Mutation, while its value
     * is supplied later from the operation's variables map.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffChangeReservation",
            type = GraphQLBoolean.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__zBoxDropOffChangeReservation_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .build()
    )
}
