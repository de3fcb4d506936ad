/*
 * Converts __DirectiveLocation between its JSON string and Kotlin form: fromJson takes the next
 * string token and looks it up with safeValueOf, and toJson emits value.rawValue.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.__DirectiveLocation

object __DirectiveLocation_ResponseAdapter: Adapter<__DirectiveLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      __DirectiveLocation {
    val rawValue = reader.nextString()
    // rawValue!! throws when the reader returned null rather than a string.
    return __DirectiveLocation.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: __DirectiveLocation,
  ) {
    writer.value(value.rawValue)
  }
}
