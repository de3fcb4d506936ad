/*
 * Describes the zBoxDropOffCancelReservation mutation as one non-null Boolean field with no nested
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
 * Select fields from zBoxDropOffCancelReservation
 */
object CancelZBoxDropOffReservationMutationSelections {
  /**
   * The input argument is bound to the operation variable named input. A scalar Boolean result has
   * no sub-fields, so no child list is attached.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zBoxDropOffCancelReservation",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).build()
  )
}
