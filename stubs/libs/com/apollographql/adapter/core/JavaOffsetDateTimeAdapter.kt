// Stand-in for com.apollographql.adapter.core.JavaOffsetDateTimeAdapter (apollo-kotlin-adapters, not served on
// Maven Central): reads and writes a GraphQL DateTime as an ISO-8601 offset date-time string.
package com.apollographql.adapter.core

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime

object JavaOffsetDateTimeAdapter : Adapter<OffsetDateTime> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime =
      OffsetDateTime.parse(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffsetDateTime) {
    writer.value(value.toString())
  }
}
