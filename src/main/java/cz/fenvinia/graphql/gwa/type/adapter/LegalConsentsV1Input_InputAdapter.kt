/*
 * Serialises a LegalConsentsV1Input as a type string followed by an isGranted boolean, inside a
 * JSON object opened by the caller.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.LegalConsentsV1Input

object LegalConsentsV1Input_InputAdapter : Adapter<LegalConsentsV1Input> {
  /**
   * Throws IllegalStateException unconditionally, so this adapter can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalConsentsV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LegalConsentsV1Input
  ) {
    // Uses the same field layout as the basic consent entry adapter: the string type, then the
    // boolean isGranted.
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("isGranted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
  }
}
