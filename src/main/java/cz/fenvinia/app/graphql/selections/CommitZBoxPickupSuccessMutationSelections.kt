/*
 * Declares the zBoxPickupCommit mutation field, a required Boolean. Its input argument is bound to
 * the operation variable named "notification", not "input", so the operation must declare a
 * variable with that name.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object CommitZBoxPickupSuccessMutationSelections {
    /**
     * The schema argument is still the one named input on Mutation; only the variable supplying
     * its value has a different name.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zBoxPickupCommit",
            type = GraphQLBoolean.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__zBoxPickupCommit_input
                )
                .value(CompiledVariable("notification"))
                .build()
            )
        )
        .build()
    )
}
