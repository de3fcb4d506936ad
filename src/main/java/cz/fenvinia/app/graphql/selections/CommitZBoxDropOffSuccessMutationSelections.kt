/*
 * Declares the only field of the drop-off commit mutation: zBoxDropOffCommit, a required Boolean
 * scalar whose input argument is bound to the operation variable "input".
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object CommitZBoxDropOffSuccessMutationSelections {
    /**
     * The Boolean is the whole result; there are no subfields to select and no fragments, so
     * nothing varies with the response type.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffCommit",
            type = GraphQLBoolean.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__zBoxDropOffCommit_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .build()
    )
}
