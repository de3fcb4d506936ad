/*
 * Declares the only field of the drop-off reservation cancel mutation:
 * zBoxDropOffCancelReservation, a required Boolean whose input argument is filled from the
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

object CancelZBoxDropOffReservationMutationSelections {
    /**
     * No selections are attached because a Boolean scalar has no subfields; a null result would
     * not satisfy the notNull() type.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffCancelReservation",
            type = GraphQLBoolean.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__zBoxDropOffCancelReservation_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .build()
    )
}
