/*
 * Maps PacketsPacketPaymentOptionProviderTypeV1Payload to and from a single JSON string: fromJson
 * reads one string token and toJson writes rawValue back.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsPacketPaymentOptionProviderTypeV1Payload

public object PacketsPacketPaymentOptionProviderTypeV1Payload_ResponseAdapter :
    Adapter<PacketsPacketPaymentOptionProviderTypeV1Payload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsPacketPaymentOptionProviderTypeV1Payload {
    // If nextString returns null, the !! throws NullPointerException instead of returning a value.
    // Otherwise the text goes to safeValueOf unchanged, with no trimming or case folding.
    val __stringValue = reader.nextString()!!
    return PacketsPacketPaymentOptionProviderTypeV1Payload.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsPacketPaymentOptionProviderTypeV1Payload,
  ) {
    writer.value(value.rawValue)
  }
}
