/*
 * Reads and writes OccupancyTypeV1 as a single JSON string. The text it reads goes to safeValueOf,
 * and rawValue is what gets written.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.OccupancyTypeV1

object OccupancyTypeV1_ResponseAdapter : Adapter<OccupancyTypeV1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OccupancyTypeV1 {
    // A null from nextString is rejected by !! with a NullPointerException.
    val rawValue =
        reader.nextString()!!
    return OccupancyTypeV1.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OccupancyTypeV1,
  ) {
    writer.value(value.rawValue)
  }
}
