/*
 * Reads and writes the Purpose enum as a bare JSON string, using safeValueOf to read and rawValue
 * to write.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.Purpose

public object Purpose_ResponseAdapter : Adapter<Purpose> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Purpose {
    // A null from nextString makes the !! throw NullPointerException before safeValueOf runs.
    val __stringValue = reader.nextString()!!
    return Purpose.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Purpose,
  ) {
    writer.value(value.rawValue)
  }
}
