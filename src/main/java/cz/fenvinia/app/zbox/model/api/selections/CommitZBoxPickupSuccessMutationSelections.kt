/*
 * Describes the zBoxPickupCommit mutation as a single non-null Boolean field.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean

/**
 * Select fields from zBoxPickupCommit
 */
object CommitZBoxPickupSuccessMutationSelections {
  /**
   * Unlike the other single-Boolean mutations in this package, the input argument here is bound to
   * the operation variable named notification. The operation must therefore declare that variable
   * rather than one named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zBoxPickupCommit",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("notification")).build())).build()
  )
}
