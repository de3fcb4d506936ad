/*
 * Builds an Apollo GraphQL mutation that reserves a drop-off locker slot for the given input.
 * Apollo sends the document text, the name and the id from the companion object, writes the input
 * through the variables adapter, and parses the reply with the response adapter into the nested
 * Data classes, guided by the selection tree that rootField returns.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.ReserveZBoxDropOffLockerSlotMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.ReserveZBoxDropOffLockerSlotMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.ReserveZBoxDropOffLockerSlotMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotV1Input

data class ReserveZBoxDropOffLockerSlotMutation(
  val input: ZBoxDropOffReserveLockerSlotV1Input
) : Mutation<ReserveZBoxDropOffLockerSlotMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ReserveZBoxDropOffLockerSlotMutation_ResponseAdapter.Data.obj()

  /**
   * Starts the selection tree at the "data" field of the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
  )
    .selections(ReserveZBoxDropOffLockerSlotMutationSelections.__root)
    .build()

  /**
   * Writes the variables object holding input, which fills the $input variable declared in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ReserveZBoxDropOffLockerSlotMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The reservation field is nullable, so callers must handle a null result.
   */
  data class Data(
    val zBoxDropOffReserveLockerSlot: ZBoxDropOffReserveLockerSlot?
  ) : Mutation.Data

  data class ZBoxDropOffReserveLockerSlot(
    val locker: Locker,
    val shipment: Shipment,
    val slot: Slot,
    val token: Token
  )

  data class Slot(
    val cabinetPosition: Int,
    val slotIndex: Int,
    val slotPosition: Int,
    val slotSize: String
  )

  data class Locker(
    val id: Int,
    val friendlyName: String,
    val slotsTotal: Int,
    val cabinets: List<Cabinet>,
    val cabinetsTotal: Int
  )

  data class Cabinet(
    val slotsTotal: Int,
    val layout: List<String>,
    val position: Int
  )

  data class Shipment(
    val id: Int,
    val externalId: String
  )

  data class Token(
    val expireIn: String,
    val payload: String,
    val version: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "459a1e3a0be04ae89b932490bc83e3099754f42e538e08ffe7f295e79fcc6f6b"

    /**
     * The dollar signs are escaped so Kotlin does not read $input as a string template; the
     * selected fields must match the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReserveZBoxDropOffLockerSlot(\$input: ZBoxDropOffReserveLockerSlotV1Input!) { zBoxDropOffReserveLockerSlot(input: \$input) { locker { id friendlyName slotsTotal cabinets { slotsTotal layout position } cabinetsTotal } shipment { id externalId } slot { cabinetPosition slotIndex slotPosition slotSize } token { expireIn payload version } } }"

    /**
     * Must equal the operation name inside the document.
     */
    const val OPERATION_NAME: String = "ReserveZBoxDropOffLockerSlot"
  }
}
