package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPacketsDeletePacketByIdV1Payload

/**
 * Select fields from packetsDeletePacket
 */
object DeletePacketMutationSelections {
  /**
   * On the success branch only the Boolean success flag is read.
   */
  private val __onPacketsDeletePacketByIdV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).b()
  )

  /**
   * __typename comes first so the parser can tell which fragment applies. Each fragment matches
   * exactly one type, so a response fills either the success branch or the shared error shape,
   * never both.
   */
  private val __packetsDeletePacket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).b(),
    CompiledFragment.Builder(
      typeCondition = "PacketsDeletePacketByIdV1Payload",
      possibleTypes = listOf("PacketsDeletePacketByIdV1Payload")
    ).b(__onPacketsDeletePacketByIdV1Payload).a(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).b(dataErrorV1PayloadFragmentSelections.__root).a()
  )

  /**
   * The "input" argument is bound to the operation variable "input". The result type is an
   * interface, hence the fragments below.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsDeletePacket",
      type = CompiledGraphQL.b(IPacketsDeletePacketByIdV1Payload.type)
    ).a(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).a())).c(__packetsDeletePacket).b()
  )
}
