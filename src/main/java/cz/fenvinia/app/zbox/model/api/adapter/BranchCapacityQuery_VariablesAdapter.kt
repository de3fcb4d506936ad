/*
 * Writes BranchCapacityQuery's variables as JSON under one "input" name, with
 * BranchCapacityV1Input_InputAdapter writing the value. Reading is refused, because fromJson
 * throws.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.BranchCapacityQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.BranchCapacityV1Input_InputAdapter

object BranchCapacityQuery_VariablesAdapter : Adapter<BranchCapacityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchCapacityQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BranchCapacityQuery,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields are written inside a JSON object of their
    // own.
    BranchCapacityV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
