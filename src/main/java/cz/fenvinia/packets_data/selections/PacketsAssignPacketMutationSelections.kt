/*
 * Compiled selection set for the packetsAssignPacket mutation field, whose single argument is
 * bound to the operation variable input. The payload's __typename selects one of two fragments.
 * The PacketsAssignPacketV1Payload fragment reads only the non-null success flag, and the
 * ErrorV1Payload fragment is shared from DataErrorV1PayloadFragmentSelections.
 */
package cz.fenvinia.packets_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsAssignPacketV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

public object PacketsAssignPacketMutationSelections {
  /**
   * No __typename here, because the enclosing list selects it once for the payload object.
   */
  private val packetsAssignPacketV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Two fragments, each matching exactly one concrete type, so at most one applies to a given
   * response.
   */
  private val errorV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsAssignPacketV1Payload",
      possibleTypes = listOf(
        "PacketsAssignPacketV1Payload"
      )
    ).selections(packetsAssignPacketV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
    .build()
  )

  /**
   * The argument definition comes from Mutation rather than Query, since packetsAssignPacket is a
   * mutation root field.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsAssignPacket",
      type = IPacketsAssignPacketV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__packetsAssignPacket_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(errorV1Payload)
    .build()
  )
}
