package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object SetRatingBranchRateMutationSelections {
    /**
     * The result is a Boolean with no sub-selections. The rating argument is taken from the
     * operation variable "input", which must be declared under that name.
     */
    private val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "ratingBranchRate",
            CompiledGraphQL.b(GraphQLBoolean.type),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.ratingBranchRateArgument).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).build(),
    )
}
