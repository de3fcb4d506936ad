/*
 * Writes the variables of ChangeZBoxDropOffSlotSizeMutation as JSON. toJson emits one field,
 * input, whose value is value.input written by the ZBoxDropOffCancelReservationV1Input input
 * adapter. fromJson only throws, so this adapter works in the write direction alone.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.ChangeZBoxDropOffSlotSizeMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxDropOffCancelReservationV1Input_InputAdapter

object ChangeZBoxDropOffSlotSizeMutation_VariablesAdapter : Adapter<ChangeZBoxDropOffSlotSizeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeZBoxDropOffSlotSizeMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeZBoxDropOffSlotSizeMutation,
  ) {
    // writer.name only emits a key, so the enclosing variables object must already be open; obj()
    // adds the braces around the nested input object, giving "input": {...}.
    writer.name("input")
    ZBoxDropOffCancelReservationV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
