/*
 * Declares the zBoxPickupError mutation's root field as compiled selections: a non-null Boolean
 * scalar with no sub-selections. Its one argument is bound to the variable named notification,
 * which the operation must declare under that name.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.Mutation

object ReportZBoxPickupErrorMutationSelections {
    val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "zBoxPickupError",
            GraphQLBoolean.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.__zBoxPickupError_input).value(
                    CompiledVariable("notification"),
                ).build(),
            ),
        ).build(),
    )
}
