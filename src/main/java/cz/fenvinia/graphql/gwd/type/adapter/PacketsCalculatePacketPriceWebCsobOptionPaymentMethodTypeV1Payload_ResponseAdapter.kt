/*
 * Converts PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload between Kotlin and a
 * single JSON string. fromJson reads the string and resolves it with safeValueOf, while toJson
 * writes rawValue. Nothing else is read or written, so the value fills its enclosing field
 * directly.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload

object PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload_ResponseAdapter :
    Adapter<PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload {
    // The !! throws a NullPointerException when the reader returns null, so a null field fails
    // here.
    val rawValue =
        reader.nextString()!!
    return PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload,
  ) {
    writer.value(value.rawValue)
  }
}
