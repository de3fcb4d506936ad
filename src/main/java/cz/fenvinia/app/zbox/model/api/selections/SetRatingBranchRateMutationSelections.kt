/*
 * Declares the ratingBranchRate mutation's only field: a required Boolean, taking one argument,
 * input, bound to the operation variable input.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean

internal object SetRatingBranchRateMutationSelections {
    /**
     * Because the result is a scalar, the field has no sub-selection and no __typename or error
     * fragment.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "ratingBranchRate",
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
