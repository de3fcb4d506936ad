/*
 * Converts the recent-recipient delivery type enum to and from its raw JSON string. The
 * recent-recipient input adapter calls toJson to write its deliveryType field.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientDeliveryTypeV1Input

object PacketsAddRecentRecipientDeliveryTypeV1Input_ResponseAdapter :
        Adapter<PacketsAddRecentRecipientDeliveryTypeV1Input> {
  /**
   * If the token is JSON null, the !! throws a NullPointerException instead of returning a value;
   * any non-null string goes to safeValueOf for the enum lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsAddRecentRecipientDeliveryTypeV1Input =
      PacketsAddRecentRecipientDeliveryTypeV1Input.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsAddRecentRecipientDeliveryTypeV1Input,
  ) {
    // Writes only the bare rawValue string, so the caller must already have written the field
    // name.
    writer.value(value.rawValue)
  }
}
