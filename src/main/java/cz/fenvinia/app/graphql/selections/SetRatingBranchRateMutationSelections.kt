/*
 * Compiled selections for the ratingBranchRate mutation: one root field returning a non-null
 * Boolean, with its input argument taken from the variable input. Being a scalar, the field has no
 * nested selections.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object SetRatingBranchRateMutationSelections {
    val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "ratingBranchRate",
            GraphQLBoolean.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.__ratingBranchRate_input).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).build(),
    )
}
