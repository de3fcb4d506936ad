/*
 * Serializes an ExchangeRateV1Input into GraphQL JSON by writing its two country fields, and it
 * refuses to read one back.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ExchangeRateV1Input

object ExchangeRateV1Input_InputAdapter : Adapter<ExchangeRateV1Input> {
  /**
   * This always throws, because an input object never appears in a response that needs parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExchangeRateV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExchangeRateV1Input
  ) {
    // No beginObject or endObject is written here, so the writer must already be inside an object,
    // and each name must come before its value.
    writer.name("country_from")
    StringAdapter.toJson(writer, customScalarAdapters,
        `value`.country_from)
    writer.name("country_to")
    // Both fields go through StringAdapter, so each one must be a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.country_to)
  }
}
