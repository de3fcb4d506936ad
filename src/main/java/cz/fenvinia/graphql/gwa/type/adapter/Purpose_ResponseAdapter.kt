/*
 * Reads a Purpose value from a single JSON string via safeValueOf and writes it back as its
 * rawValue; the object holds no state, so one instance serves every call.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.Purpose

object Purpose_ResponseAdapter: Adapter<Purpose> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Purpose {
    val rawValue = reader.nextString()
    return Purpose.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Purpose,
  ) {
    writer.value(value.rawValue)
  }
}
