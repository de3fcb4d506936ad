/*
 * Writes a GeneralDocumentsV1Input as the fields of a JSON object for sending, and refuses to read
 * one. toJson writes only names and values, so the caller must open and close the surrounding
 * object.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.GeneralDocumentsV1Input

object GeneralDocumentsV1Input_InputAdapter : Adapter<GeneralDocumentsV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeneralDocumentsV1Input {
    // This type is never read from a response, so error throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeneralDocumentsV1Input,
  ) {
    // Each of the four fields is written only when it is Optional.Present. Absent leaves the key
    // out, while Present(null) writes "language": null, so the server can tell the two cases
    // apart.
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.platform)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
  }
}
