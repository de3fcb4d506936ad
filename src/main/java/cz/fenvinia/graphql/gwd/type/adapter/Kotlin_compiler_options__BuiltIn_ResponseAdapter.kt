/*
 * Converts Kotlin_compiler_options__BuiltIn to and from its JSON string form. fromJson maps the
 * string it reads through safeValueOf, and toJson writes rawValue; neither opens an object or
 * array.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.Kotlin_compiler_options__BuiltIn

object Kotlin_compiler_options__BuiltIn_ResponseAdapter : Adapter<Kotlin_compiler_options__BuiltIn>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Kotlin_compiler_options__BuiltIn {
    // The !! makes a null from the reader fail with a NullPointerException before it reaches
    // safeValueOf.
    val rawValue =
        reader.nextString()!!
    return Kotlin_compiler_options__BuiltIn.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Kotlin_compiler_options__BuiltIn,
  ) {
    writer.value(value.rawValue)
  }
}
