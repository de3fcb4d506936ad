/*
 * Serializes the PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload enum as
 * one JSON string. fromJson reads a single string token through safeValueOf and toJson writes
 * rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload

public object
    PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload_ResponseAdapter : Adapter<PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload {
    // Exactly one string token is consumed. A null result trips the !! and throws
    // NullPointerException before safeValueOf runs.
    val __stringValue = reader.nextString()!!
    return PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload,
  ) {
    // Writes the constant's rawValue as a plain JSON string, with no object wrapper around it.
    writer.value(value.rawValue)
  }
}
