/*
 * Holds the Apollo compiled selection tree for the slot-size change mutation, sent as the server
 * field zBoxDropOffChangeReservation2. The argument value is bound to the input variable rather
 * than a literal. The non-null result is split by __typename into a change payload carrying
 * success or an ErrorV1Payload that reuses the shared error fragment selections.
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
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffChangeReservationV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object ChangeZBoxDropOffSlotSize2MutationSelections {

  private val successFields = listOf(
    CompiledField.Builder(
      name = "success", type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Each fragment applies only when the returned __typename matches its listed possible type, so
   * at most one of the two fills per response.
   */
  private val payloadSelections = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZBoxDropOffChangeReservationV2Payload",
      possibleTypes = listOf("ZBoxDropOffChangeReservationV2Payload")
    ).selections(successFields).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload", possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Built last since it points at payloadSelections, which must already be initialised when this
   * object's initialiser reaches it.
   */
  val rootFields = listOf(
    CompiledField.Builder(
      name = "zBoxDropOffChangeReservation2",
      type = IZBoxDropOffChangeReservationV2Payload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__zBoxDropOffChangeReservation2_input
        ).value(
          value = CompiledVariable(
            name = "input"
          )
        ).build()
      )
    ).selections(payloadSelections).build()
  )
}
