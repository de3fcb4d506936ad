/*
 * Declares the single root field of the zBoxDropOffError mutation as compiled selections. It takes
 * one argument bound to the variable input and returns a non-null Boolean, so it needs no nested
 * selections.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object ReportZBoxDropOffErrorMutationSelections {
    val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "zBoxDropOffError",
            GraphQLBoolean.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.__zBoxDropOffError_input).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).build(),
    )
}
