package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object ReportZBoxPickupErrorMutationSelections {
    /**
     * The result is a plain Boolean with no sub-selections. The argument reads the variable
     * "notification", not "input", so the operation must declare that name.
     */
    private val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "zBoxPickupError",
            CompiledGraphQL.b(GraphQLBoolean.type),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.zBoxPickupErrorArgument).value(
                    CompiledVariable("notification"),
                ).build(),
            ),
        ).build(),
    )
}
