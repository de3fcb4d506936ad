/*
 * Sends a GraphQL mutation that assigns a packet from a PacketsAssignPacketV1Input and reads back
 * whether it succeeded. It follows the same path as the points redirection query: the input is
 * written as $input, the document or OPERATION_ID is sent, and the reply under packetsAssignPacket
 * is read into Data. That reply holds either a success flag from PacketsAssignPacketV1Payload or
 * the shared error fragment, each in its own nullable field. __typename names the returned type.
 */
package cz.fenvinia.packets_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsAssignPacketV1Input
import cz.fenvinia.packets_data.adapter.PacketsAssignPacketMutation_ResponseAdapter
import cz.fenvinia.packets_data.adapter.PacketsAssignPacketMutation_VariablesAdapter

class PacketsAssignPacketMutation(
  val input: PacketsAssignPacketV1Input
) : Mutation<PacketsAssignPacketMutation.Data> {
  /**
   * Returns the fixed identifier Apollo can send instead of OPERATION_QUERY.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_QUERY
    /**
     * Here the root is the schema's Mutation type, and its selections must describe the same
     * fields as OPERATION_QUERY.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.packets_data.selections.PacketsAssignPacketMutationSelections.selections).build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter reads input from this and writes it under the $input name the mutation
    // declares.
    PacketsAssignPacketMutation_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read the JSON object under data.
   */
  override fun adapter(): Adapter<Data> = PacketsAssignPacketMutation_ResponseAdapter.Data.obj()

  /**
   * The data container for the mutation
   */
  data class Data(
    val packetsAssignPacket: PacketsAssignPacket
  ) : Mutation.Data

  /**
   * On /packetsAssignPacket
   */
  data class PacketsAssignPacket(
    val __typename: String,
    val onPacketsAssignPacketV1Payload: OnPacketsAssignPacketV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  /**
   * PacketsAssignPacketV1Payload type
   */
  data class OnPacketsAssignPacketV1Payload(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "473bc9142e39fbcd04d38c4e983b4830478d62a39f940e4a3f86ecc4e5965e11"

    /**
     * ${'$'} yields a literal dollar sign for $input. The error fragment text follows the mutation
     * so the spread inside it resolves.
     */
    val OPERATION_QUERY: String
      get() = "mutation PacketsAssignPacket(" +
          "${'$'}input: PacketsAssignPacketV1Input!) " +
          "{ packetsAssignPacket(input: ${'$'}input) { __typename ... on PacketsAssignPacketV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * Matches the name after mutation in OPERATION_QUERY.
     */
    const val OPERATION_NAME: String = "PacketsAssignPacket"
  }
}
