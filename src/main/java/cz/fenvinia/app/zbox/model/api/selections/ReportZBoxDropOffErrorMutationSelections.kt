/*
 * Declares the zBoxDropOffError mutation's only field: a required Boolean, taking one argument,
 * input, bound to the operation variable input.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean

internal object ReportZBoxDropOffErrorMutationSelections {
    /**
     * Being a scalar, the field has no selections() call and no __typename or error fragment.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "zBoxDropOffError",
        type = GraphQLBoolean.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                name = "input",
                value = CompiledVariable("input")
            ).build()
        )
    ).build()
    )
}
