/*
 * Serializes the PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload enum as a bare
 * JSON string. fromJson reads one string token and toJson writes rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload

public object PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload_ResponseAdapter :
    Adapter<PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload> {
  public override
      fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload {
    // The !! turns a null from nextString into a NullPointerException, so a null token fails here
    // instead of yielding a value.
    val __stringValue = reader.nextString()!!
    return PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload,
  ) {
    // Writes rawValue, the same kind of plain string that fromJson reads.
    writer.value(value.rawValue)
  }
}
