/*
 * Wraps one GraphQL mutation for the Apollo client, with the input object as its only state. When
 * a request is built, serializeVariables hands that input to the generated variables adapter, and
 * adapter() later decodes the reply into Data. The operation text, name and id come from companion
 * constants, so every instance sends the same operation and only the input differs.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.ChangeZBoxDropOffSlotSizeMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.ChangeZBoxDropOffSlotSizeMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV1Input

public data class ChangeZBoxDropOffSlotSizeMutation(
  public val input: ZBoxDropOffCancelReservationV1Input,
) : Mutation<ChangeZBoxDropOffSlotSizeMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object rather than
   * a bare value.
   */
  public override fun adapter(): Adapter<Data> = ChangeZBoxDropOffSlotSizeMutation_ResponseAdapter.Data.obj()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds a new root field on each call: it is named data, has the schema's Mutation type and
   * carries this operation's generated selections.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.ChangeZBoxDropOffSlotSizeMutationSelections.selections).build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ChangeZBoxDropOffSlotSizeMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Data holds a single non-null Boolean because the document selects a scalar field with no
   * sub-selection.
   */
  public data class Data(
    public val zBoxDropOffChangeReservation: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "a4980e201cfe1c7ca59f50d09902bbb34baf31bba25bbb124d503bd519b6bf38"

    public val OPERATION_DOCUMENT: String = "mutation ChangeZBoxDropOffSlotSize(${'$'}input: ZBoxDropOffCancelReservationV1Input!) { zBoxDropOffChangeReservation(input: ${'$'}input) }"

    public val OPERATION_NAME: String = "ChangeZBoxDropOffSlotSize"
  }
}
