/*
 * Describes one GraphQL mutation that redirects a packet, in the shape the Apollo Kotlin runtime
 * expects. The runtime gets the operation from id, name and document. It writes the request
 * variables through serializeVariables and parses the reply with adapter() into the nested Data
 * classes. The reply's result carries __typename plus a nullable success branch and a nullable
 * error fragment.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.PacketsRedirectPacketMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.PacketsRedirectPacketMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.PacketsRedirectPacketMutationSelections
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectPacketV1Input

data class PacketsRedirectPacketMutation(
    val input: PacketsRedirectPacketV1Input,
) : Mutation<PacketsRedirectPacketMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the single `input` field is written, and the variables adapter formats it as the `$input`
   * argument of the document.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      PacketsRedirectPacketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated adapter so it reads and writes a JSON object; the adapter then fills
   * Data from the reply's top-level data object.
   */
  override fun adapter(): Adapter<Data> = PacketsRedirectPacketMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Gives the runtime the field tree of the document, rooted at a field named "data" of the
    // schema's Mutation type.
    val root = CompiledField.Builder(
      name = "data",
      type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
    ).selections(
      selections = PacketsRedirectPacketMutationSelections.__root
    ).build()
    return root
  }

  data class Data(
    val packetsRedirectPacket: PacketsRedirectPacket,
  ) : Mutation.Data

  /**
   * The adapter uses __typename to choose which of the two nullable branches it fills.
   */
  data class PacketsRedirectPacket(
    val __typename: String,
    val onPacketsRedirectPacketV1Payload: OnPacketsRedirectPacketV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnPacketsRedirectPacketV1Payload(
    val success: Boolean,
    val `data`: Data1,
  )

  /**
   * Deprecated fields stay non-null here because the document still selects them.
   */
  data class Data1(
    val exchangePointId: String,
    @Deprecated(message = "No longer supported")
    val exchangePointName: String,
    val address: Address,
    @Deprecated(message = "No longer supported")
    val pickupPointName: String,
    val openHours: String,
  )

  data class Address(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String,
  )

  companion object {
    const val OPERATION_ID: String = "08f838176df8396083959de358e4dda539985d2ce2332c0ccb21b5abf6d43104"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation PacketsRedirectPacket(\$input: PacketsRedirectPacketV1Input!) { packetsRedirectPacket(input: \$input) { __typename ... on PacketsRedirectPacketV1Payload { success data { exchangePointId exchangePointName address { name street houseNumber postalCode city country } pickupPointName openHours } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "PacketsRedirectPacket"
  }
}
