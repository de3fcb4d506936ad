/*
 * Reads and writes OccupancyTypeV1 as a plain JSON string. Incoming text goes to safeValueOf, and
 * rawValue is sent back out.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.OccupancyTypeV1

@StabilityInferred(parameters = 0)
object OccupancyTypeV1_ResponseAdapter : Adapter<OccupancyTypeV1> {
  /**
   * A null from reader.nextString() is never passed on, because the !! throws before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OccupancyTypeV1 {
    val __OccupancyTypeV1 = reader.nextString()!!
    // The string is not checked here. The text from the reader goes to safeValueOf unchanged, so
    // safeValueOf alone decides how an unrecognised value is handled.
    return OccupancyTypeV1.safeValueOf(__OccupancyTypeV1)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OccupancyTypeV1,
  ) {
    writer.value(value.rawValue)
  }
}
