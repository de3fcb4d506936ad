/*
 * Converts introspection directive locations between JSON strings and the __DirectiveLocation
 * enum. Reading looks each string up through safeValueOf, and writing emits each constant's
 * rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.__DirectiveLocation

object __DirectiveLocation_ResponseAdapter : Adapter<__DirectiveLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): __DirectiveLocation {
    // The !! makes a JSON null fail with NullPointerException before safeValueOf runs.
    return __DirectiveLocation.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: __DirectiveLocation
  ) {
    // Writes a bare JSON string with no surrounding object.
    writer.value(value.rawValue)
  }
}
