/*
 * Maps the delivery type found in recent-recipient payloads between its JSON string form and the
 * enum type, in both directions, through safeValueOf and rawValue.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientDeliveryTypeV1Payload

object PacketsRecentRecipientsRecipientDeliveryTypeV1Payload_ResponseAdapter :
        Adapter<PacketsRecentRecipientsRecipientDeliveryTypeV1Payload> {
  /**
   * nextString() on a JSON null yields null, and the !! then throws, so a null delivery type fails
   * the whole parse instead of producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsRecentRecipientsRecipientDeliveryTypeV1Payload =
      PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsRecentRecipientsRecipientDeliveryTypeV1Payload,
  ) {
    // Emits the raw string, which is the same form that fromJson reads.
    writer.value(value.rawValue)
  }
}
