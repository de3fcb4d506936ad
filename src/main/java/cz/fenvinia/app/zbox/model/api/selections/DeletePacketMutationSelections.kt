/*
 * Describes the result of the packetsDeletePacket mutation, an interface-typed payload whose
 * concrete type is told apart by __typename. The selection asks for __typename and two inline
 * fragments. One reads a success flag when the type is PacketsDeletePacketByIdV1Payload. The other
 * reads the shared error fields from dataErrorV1PayloadFragmentSelections when the type is
 * ErrorV1Payload.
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
import cz.fenvinia.app.zbox.model.api.type.IPacketsDeletePacketByIdV1Payload

/**
 * Select fields from packetsDeletePacket
 */
object DeletePacketMutationSelections {
  /**
   * These fields are read only when __typename is PacketsDeletePacketByIdV1Payload.
   */
  private val __onPacketsDeletePacketByIdV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is selected because the fragments below are matched against it. Each fragment lists
   * exactly one possible type, so a concrete type outside these two gets only __typename.
   */
  private val __packetsDeletePacket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsDeletePacketByIdV1Payload",
      possibleTypes = listOf("PacketsDeletePacketByIdV1Payload")
    ).selections(__onPacketsDeletePacketByIdV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
  )

  /**
   * The input argument takes its value from the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsDeletePacket",
      type = IPacketsDeletePacketByIdV1Payload.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__packetsDeletePacket).build()
  )
}
