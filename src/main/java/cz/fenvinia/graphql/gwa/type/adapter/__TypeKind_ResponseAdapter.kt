/*
 * Serializes __TypeKind as a plain JSON string and back: fromJson reads one string and passes it
 * to safeValueOf, toJson writes rawValue, and neither direction uses customScalarAdapters.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.__TypeKind

object __TypeKind_ResponseAdapter: Adapter<__TypeKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): __TypeKind {
    val rawValue = reader.nextString()
    return __TypeKind.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: __TypeKind,
  ) {
    writer.value(value.rawValue)
  }
}
