/*
 * Describes, as Apollo compiled selections, what the cancel-reservation mutation asks for and how
 * its response is read. The root field takes its single argument from the operation variable named
 * input and returns a non-null payload whose concrete type is chosen by __typename. The success
 * type yields one boolean, and the error type yields the shared error fragment fields.
 */
package cz.fenvinia.zbox_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffCancelReservationV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object CancelZBoxDropOffReservation2MutationSelections {

  /**
   * The only field read from a successful cancellation; declared first because object properties
   * initialise in order and the later lists reference it.
   */
  private val successFields = listOf(
    CompiledField.Builder(
      name = "success", type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is requested so the response parser can tell which of the two fragments matches the
   * returned object.
   */
  private val payloadSelections = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZBoxDropOffCancelReservationV2Payload",
      possibleTypes = listOf("ZBoxDropOffCancelReservationV2Payload")
    ).selections(successFields).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload", possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  val rootFields = listOf(
    CompiledField.Builder(
      name = "zBoxDropOffCancelReservation2",
      type = IZBoxDropOffCancelReservationV2Payload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__zBoxDropOffCancelReservation2_input
        ).value(
          value = CompiledVariable(
            name = "input"
          )
        ).build()
      )
    ).selections(payloadSelections).build()
  )
}
