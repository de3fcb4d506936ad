/*
 * Writes BranchCapacityV1Input into request JSON as its single exchangePointId string; decoding it
 * is not supported.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.BranchCapacityV1Input

object BranchCapacityV1Input_InputAdapter : Adapter<BranchCapacityV1Input> {
  /**
   * Throws on every call, since input types never appear in responses.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchCapacityV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BranchCapacityV1Input
  ) {
    // Only a name and a value are written, so the caller must already have opened a JSON object.
    writer.name("exchangePointId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exchangePointId)
  }
}
