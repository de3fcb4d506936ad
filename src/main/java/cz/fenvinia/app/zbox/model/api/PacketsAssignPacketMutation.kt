/*
 * Defines the Apollo GraphQL mutation that assigns a packet from a PacketsAssignPacketV1Input and
 * returns a typed result. Apollo sends OPERATION_DOCUMENT with the variables written by the
 * variables adapter. The response adapter then reads the reply into Data, following the selections
 * rooted at the schema's Mutation type. The result holds either a success flag or error details,
 * depending on the returned __typename.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.PacketsAssignPacketMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.PacketsAssignPacketMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.PacketsAssignPacketMutationSelections
import cz.fenvinia.app.zbox.model.api.type.PacketsAssignPacketV1Input

data class PacketsAssignPacketMutation(
  val input: PacketsAssignPacketV1Input,
) : Mutation<PacketsAssignPacketMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PacketsAssignPacketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PacketsAssignPacketMutation_ResponseAdapter.Data.obj(false)

  /**
   * The schema's Mutation type is written fully qualified because the bare name Mutation here
   * means the imported Apollo interface.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
  ).selections(PacketsAssignPacketMutationSelections.__root).build()

  data class OnPacketsAssignPacketV1Payload(
    val success: Boolean,
  )

  /**
   * Each nullable field is filled only when __typename matches its fragment's type condition;
   * otherwise it stays null.
   */
  data class PacketsAssignPacket(
    val __typename: String,
    val onPacketsAssignPacketV1Payload: OnPacketsAssignPacketV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class Data(
    val packetsAssignPacket: PacketsAssignPacket,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "473bc9142e39fbcd04d38c4e983b4830478d62a39f940e4a3f86ecc4e5965e11"

    const val OPERATION_NAME: String = "PacketsAssignPacket"

    /**
     * ${'$'} emits a literal dollar sign so $input reaches the server instead of being read as a
     * Kotlin string template. The fragment definition is appended so the document's
     * ...dataErrorV1PayloadFragment spread can be resolved.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PacketsAssignPacket(${'$'}input: PacketsAssignPacketV1Input!) { packetsAssignPacket(input: ${'$'}input) { __typename ... on PacketsAssignPacketV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
