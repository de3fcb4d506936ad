/*
 * Describes the selection tree of the assign packet mutation for Apollo's runtime. Its root field
 * takes the input variable and returns an interface-typed result. __typename resolves that result
 * into either a success flag or the shared error fragment selections.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPacketsAssignPacketV1Payload

object PacketsAssignPacketMutationSelections {
  private val onPacketsAssignPacketV1Payload = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * A result typed PacketsAssignPacketV1Payload yields __typename and success. One typed
   * ErrorV1Payload yields __typename plus the fields of dataErrorV1PayloadFragmentSelections.
   */
  private val packetsAssignPacket = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsAssignPacketV1Payload",
      possibleTypes = listOf("PacketsAssignPacketV1Payload")
    ).selections(onPacketsAssignPacketV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
  )

  /**
   * This must come after packetsAssignPacket, which it nests. The input argument is resolved from
   * the mutation's variables at run time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsAssignPacket",
      type = IPacketsAssignPacketV1Payload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()))
        .selections(packetsAssignPacket)
        .build()
  )
}
