/*
 * Maps introspection type kinds between their JSON string form and __TypeKind, reading through
 * safeValueOf and writing rawValue. Unlike the input adapters, this one works in both directions.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.__TypeKind

object __TypeKind_ResponseAdapter : Adapter<__TypeKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): __TypeKind {
    // A null string fails at the !! before any lookup takes place.
    return __TypeKind.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: __TypeKind
  ) {
    writer.value(value.rawValue)
  }
}
