/*
 * Serializes GetZBoxDropOffLockerCapacityQuery variables. toJson writes the single input field,
 * and ZBoxDropOffGetLockerCapacityV1Input_InputAdapter serializes value.input. fromJson always
 * throws, so this adapter is write-only.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetZBoxDropOffLockerCapacityQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxDropOffGetLockerCapacityV1Input_InputAdapter

object GetZBoxDropOffLockerCapacityQuery_VariablesAdapter : Adapter<GetZBoxDropOffLockerCapacityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetZBoxDropOffLockerCapacityQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetZBoxDropOffLockerCapacityQuery,
  ) {
    // Only the key is emitted here, so toJson expects an object to be open already. obj() then
    // writes a separate nested object for the locker capacity input.
    writer.name("input")
    ZBoxDropOffGetLockerCapacityV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
