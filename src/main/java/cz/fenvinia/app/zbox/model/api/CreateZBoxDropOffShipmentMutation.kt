/*
 * Defines a GraphQL mutation that sends a ZBoxDropOffCreateShipmentV1Input and reads back the
 * created shipment's id and externalId. The nested data classes mirror the selection set in the
 * operation document: Data holds a nullable creation result, which holds a non-null Shipment.
 * Variables go out through the generated variables adapter, the response is parsed by the
 * generated response adapter, and rootField() attaches the generated selections to the Mutation
 * root type.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.CreateZBoxDropOffShipmentMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.CreateZBoxDropOffShipmentMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.CreateZBoxDropOffShipmentMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCreateShipmentV1Input

data class CreateZBoxDropOffShipmentMutation(
  val input: ZBoxDropOffCreateShipmentV1Input,
) : Mutation<CreateZBoxDropOffShipmentMutation.Data> {
  /**
   * This field is nullable, so callers must handle a null zBoxDropOffCreateShipment. When a result
   * is present, it always carries a Shipment.
   */
  data class Data(
    val zBoxDropOffCreateShipment: ZBoxDropOffCreateShipment?,
  ) : Mutation.Data

  data class ZBoxDropOffCreateShipment(
    val shipment: Shipment,
  )

  /**
   * id is an Int and externalId a String, matching the two fields requested under shipment in
   * OPERATION_DOCUMENT.
   */
  data class Shipment(
    val id: Int,
    val externalId: String,
  )

  override fun adapter(): Adapter<Data> = CreateZBoxDropOffShipmentMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateZBoxDropOffShipmentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Mutation.type).selections(CreateZBoxDropOffShipmentMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "44b186b50680e3d2f1fcbeb996199a67f80b2809a1f09a95bca0b7cb4a2a7796"

    // The document requests only shipment { id externalId }. Adding a field here needs matching
    // changes to Shipment and to the generated adapters and selections.
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateZBoxDropOffShipment(${'$'}input: ZBoxDropOffCreateShipmentV1Input!) { zBoxDropOffCreateShipment(input: ${'$'}input) { shipment { id externalId } } }"

    const val OPERATION_NAME: String = "CreateZBoxDropOffShipment"
  }
}
