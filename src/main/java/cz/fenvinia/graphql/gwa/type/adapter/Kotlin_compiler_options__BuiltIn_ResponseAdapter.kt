/*
 * Maps the Kotlin_compiler_options__BuiltIn enum to and from its JSON string form: fromJson reads
 * one string token and resolves it with safeValueOf, and toJson writes rawValue back.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.Kotlin_compiler_options__BuiltIn

object Kotlin_compiler_options__BuiltIn_ResponseAdapter: Adapter<Kotlin_compiler_options__BuiltIn> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Kotlin_compiler_options__BuiltIn {
    val rawValue = reader.nextString()
    // The !! throws if the reader yielded null instead of a string.
    return Kotlin_compiler_options__BuiltIn.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Kotlin_compiler_options__BuiltIn,
  ) {
    writer.value(value.rawValue)
  }
}
