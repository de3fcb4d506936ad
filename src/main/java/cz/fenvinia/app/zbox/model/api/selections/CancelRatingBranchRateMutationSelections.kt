/*
 * Describes the ratingBranchReject mutation as a single non-null Boolean field with no nested
 * selections.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean

/**
 * Select fields from ratingBranchReject
 */
object CancelRatingBranchRateMutationSelections {
  /**
   * The input argument is bound to the operation variable named input. There is no nested list
   * because a scalar result has no fields to select.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratingBranchReject",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).build()
  )
}
