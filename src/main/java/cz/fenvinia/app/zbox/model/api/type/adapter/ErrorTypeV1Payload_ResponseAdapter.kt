/*
 * Maps ErrorTypeV1Payload to and from a single JSON string. Reading passes the text to
 * safeValueOf, and writing emits the value's rawValue.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload

@StabilityInferred(parameters = 0)
object ErrorTypeV1Payload_ResponseAdapter : Adapter<ErrorTypeV1Payload> {
  /**
   * The !! turns a null from reader.nextString() into a NullPointerException, so the whole response parse
   * fails here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorTypeV1Payload {
    val __ErrorTypeV1Payload = reader.nextString()!!
    return ErrorTypeV1Payload.safeValueOf(__ErrorTypeV1Payload)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorTypeV1Payload,
  ) {
    // rawValue goes out as a bare string value with no key or surrounding object, which is the
    // same shape fromJson reads with nextString.
    writer.value(value.rawValue)
  }
}
