/*
 * Declares the only field of the rating-branch reject mutation: ratingBranchReject, a required
 * Boolean scalar whose input argument takes the operation variable "input".
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object CancelRatingBranchRateMutationSelections {
    /**
     * The field is a scalar, so it carries no nested selections and the response is just the
     * Boolean; renaming the variable here requires the same name in the operation.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ratingBranchReject",
            type = GraphQLBoolean.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__ratingBranchReject_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .build()
    )
}
