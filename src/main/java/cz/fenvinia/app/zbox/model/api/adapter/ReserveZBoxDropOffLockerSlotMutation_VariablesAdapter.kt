/*
 * Writes the variables of ReserveZBoxDropOffLockerSlotMutation as one input field, serialized by
 * ZBoxDropOffReserveLockerSlotV1Input_InputAdapter. fromJson is unusable because it throws
 * IllegalStateException on every call.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.ReserveZBoxDropOffLockerSlotMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxDropOffReserveLockerSlotV1Input_InputAdapter

object ReserveZBoxDropOffLockerSlotMutation_VariablesAdapter : Adapter<ReserveZBoxDropOffLockerSlotMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReserveZBoxDropOffLockerSlotMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReserveZBoxDropOffLockerSlotMutation,
  ) {
    // The key must come before the value, and the enclosing object must already be open. obj()
    // writes the reservation input as a nested object with its own braces.
    writer.name("input")
    ZBoxDropOffReserveLockerSlotV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
