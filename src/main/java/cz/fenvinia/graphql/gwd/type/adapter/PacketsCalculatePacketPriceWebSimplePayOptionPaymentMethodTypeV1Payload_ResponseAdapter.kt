/*
 * Reads and writes PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload as one
 * JSON string. The incoming text goes through safeValueOf and the outgoing text is rawValue, with
 * no surrounding object or array written by either method.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload

object PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload_ResponseAdapter :
    Adapter<PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload {
    // Because of !!, a null from the reader ends in a NullPointerException rather than a value.
    val rawValue =
        reader.nextString()!!
    return PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload,
  ) {
    writer.value(value.rawValue)
  }
}
