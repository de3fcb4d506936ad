/*
 * Describes one GraphQL mutation that pre-reserves a locker slot for a drop-off shipment. It
 * carries the mutation's input, its query text and the typed shape of its reply. A client sends
 * document() or id() with name(), and serializeVariables writes the input as the $input variable.
 * The reply is parsed through adapter() into Data. That reply is either a payload with shipment,
 * token, slot and locker details or an error payload read through a fragment, and __typename tells
 * them apart.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotV2Input
import cz.fenvinia.zbox_data.adapter.PreReserveZBoxDropOffLockerSlot2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.PreReserveZBoxDropOffLockerSlot2Mutation_VariablesAdapter

class PreReserveZBoxDropOffLockerSlot2Mutation(
  val input: ZBoxDropOffPreReserveLockerSlotV2Input,
) : Mutation<PreReserveZBoxDropOffLockerSlot2Mutation.Data> {
  /**
   * Parses the reply's data object into Data; obj() adapts the generated adapter so the reply is
   * read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PreReserveZBoxDropOffLockerSlot2Mutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.PreReserveZBoxDropOffLockerSlot2MutationSelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = PreReserveZBoxDropOffLockerSlot2Mutation_VariablesAdapter.writeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * Equality and hashCode use only input, so two instances built from equal inputs compare equal
   * and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreReserveZBoxDropOffLockerSlot2Mutation) return false

    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "PreReserveZBoxDropOffLockerSlot2Mutation(input=$input)"

  /**
   * The root field is nullable, so a null here means no result object came back at all, which is
   * distinct from an error payload.
   */
  data class Data(
    val zBoxDropOffPreReserveLockerSlot2: ZBoxDropOffPreReserveLockerSlot2?,
  ) : Mutation.Data

  /**
   * The document requests the payload fields only when __typename is
   * ZBoxDropOffPreReserveLockerSlotV2Payload, and the error fields only when it is ErrorV1Payload;
   * callers should check which member is non-null before reading.
   */
  data class ZBoxDropOffPreReserveLockerSlot2(
    val __typename: String,
    val onZBoxDropOffPreReserveLockerSlotV2Payload: OnZBoxDropOffPreReserveLockerSlotV2Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnZBoxDropOffPreReserveLockerSlotV2Payload(
    val shipment: Shipment,
    val token: Token,
    val slot: Slot,
    val locker: Locker,
  )

  data class Shipment(
    val id: Long,
    val externalId: String,
  )

  data class Token(
    val expireIn: String,
    val payload: String,
    val version: Int,
  )

  data class Slot(
    val cabinetPosition: Int,
    val slotIndex: Int,
    val slotPosition: Int,
    val slotSize: String,
  )

  data class Locker(
    val id: Int,
    val friendlyName: String,
    val slotsTotal: Int,
    val cabinets: List<Cabinet>,
    val cabinetsTotal: Int,
  )

  /**
   * The layout entries are typed Any?, so code reading them must check each element's runtime
   * type.
   */
  data class Cabinet(
    val slotsTotal: Int,
    val layout: List<String>,
    val position: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "35d5b2d85951d8c00e070cc8bf3fb2b67a45769b645f0afb47e1a571a9a59de8"

    const val OPERATION_NAME: String = "PreReserveZBoxDropOffLockerSlot2"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ before input would start a Kotlin
     * string template. The selected fields must stay in step with the data classes above and with
     * the response adapter that reads them.
     */
    val OPERATION_DOCUMENT: String =
        "mutation PreReserveZBoxDropOffLockerSlot2(${'$'}input: ZBoxDropOffPreReserveLockerSlotV2Input!) { zBoxDropOffPreReserveLockerSlot2(input: ${'$'}input) { __typename ... on ZBoxDropOffPreReserveLockerSlotV2Payload { shipment { id externalId } token { expireIn payload version } slot { cabinetPosition slotIndex slotPosition slotSize } locker { id friendlyName slotsTotal cabinets { slotsTotal layout position } cabinetsTotal } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
