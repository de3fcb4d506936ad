/*
 * Converts the ErrorTypeV1Payload enum to and from its JSON string form. The enum's raw value is
 * used in both directions.
 */
package cz.fenvinia.onboarding_domain.data.remote.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.onboarding_domain.data.remote.type.ErrorTypeV1Payload

object ErrorTypeV1Payload_ResponseAdapter : Adapter<ErrorTypeV1Payload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorTypeV1Payload {
    // The !! assertion throws if the token is null. A string that matches no known value is handed
    // to safeValueOf rather than rejected here.
    val rawValue = reader.nextString()!!
    return ErrorTypeV1Payload.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorTypeV1Payload) {
    // Writes the raw string the enum was built from, so reading and writing preserve that value.
    writer.value(value.rawValue)
  }
}
