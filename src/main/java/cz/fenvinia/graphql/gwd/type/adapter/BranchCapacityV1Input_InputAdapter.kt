/*
 * Writes a BranchCapacityV1Input as a single exchangePointId string entry, and rejects decoding.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.BranchCapacityV1Input

object BranchCapacityV1Input_InputAdapter : Adapter<BranchCapacityV1Input> {
  /**
   * Every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchCapacityV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BranchCapacityV1Input
  ) {
    // No object delimiters are emitted here, so the caller must already be inside the enclosing
    // object.
    writer.name("exchangePointId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exchangePointId)
  }
}
