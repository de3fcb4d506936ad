/*
 * Describes the mutation that creates a drop-off shipment for the Apollo client. The input object
 * is written as the single variable, and the reply is decoded through three nested classes: Data
 * holds an optional ZBoxDropOffCreateShipment, which holds a Shipment with an id and an external
 * id. The nesting follows the selection set in OPERATION_DOCUMENT exactly.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.CreateZBoxDropOffShipmentMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.CreateZBoxDropOffShipmentMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCreateShipmentV1Input

public data class CreateZBoxDropOffShipmentMutation(
  public val input: ZBoxDropOffCreateShipmentV1Input,
) : Mutation<CreateZBoxDropOffShipmentMutation.Data> {
  public override fun adapter(): Adapter<Data> = CreateZBoxDropOffShipmentMutation_ResponseAdapter.Data.obj()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.CreateZBoxDropOffShipmentMutationSelections.selections).build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CreateZBoxDropOffShipmentMutation_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The field is nullable, so a null in the reply becomes null here, and callers must check it
   * before they read shipment.
   */
  public data class Data(
    public val zBoxDropOffCreateShipment: ZBoxDropOffCreateShipment?,
  ) : Mutation.Data

  /**
   * Holds only shipment, which cannot be null, so a reply that has this object must also include
   * the shipment.
   */
  public data class ZBoxDropOffCreateShipment(
    public val shipment: Shipment,
  )

  /**
   * id is an Int and externalId is a String, and both are required. These are the only two fields
   * the document asks for.
   */
  public data class Shipment(
    public val id: Int,
    public val externalId: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "44b186b50680e3d2f1fcbeb996199a67f80b2809a1f09a95bca0b7cb4a2a7796"

    /**
     * The nested braces select shipment { id externalId } under the result field, so they define
     * exactly which values the three data classes above can hold.
     */
    public val OPERATION_DOCUMENT: String = "mutation CreateZBoxDropOffShipment(${'$'}input: ZBoxDropOffCreateShipmentV1Input!) { zBoxDropOffCreateShipment(input: ${'$'}input) { shipment { id externalId } } }"

    public val OPERATION_NAME: String = "CreateZBoxDropOffShipment"
  }
}
