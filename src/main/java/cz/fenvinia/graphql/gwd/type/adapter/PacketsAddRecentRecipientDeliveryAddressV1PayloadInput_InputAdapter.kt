/*
 * Serializes a recent-recipient delivery address, made of four required strings, for sending as a
 * GraphQL input, and refuses to read one back. toJson writes only name/value pairs and no braces,
 * so its caller must wrap it; the recipient adapter does this through obj().
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientDeliveryAddressV1PayloadInput

object PacketsAddRecentRecipientDeliveryAddressV1PayloadInput_InputAdapter :
        Adapter<PacketsAddRecentRecipientDeliveryAddressV1PayloadInput> {
  /**
   * Input types only go from client to server, so parsing one from JSON is an error and this
   * always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsAddRecentRecipientDeliveryAddressV1PayloadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsAddRecentRecipientDeliveryAddressV1PayloadInput,
  ) {
    // Each name() must be followed by exactly one value before the next name is written, which
    // keeps these four pairs matched and in this fixed order.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
  }
}
