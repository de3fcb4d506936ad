/*
 * Writes a recent-recipient input as GraphQL variables: four plain strings, then the delivery type
 * as its raw enum string, then the delivery address as a nested JSON object. All six fields are
 * required and always written, into an object the caller has already opened.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientV1Input

object PacketsAddRecentRecipientV1Input_InputAdapter : Adapter<PacketsAddRecentRecipientV1Input> {
  /**
   * Always throws, because input objects are only ever serialized and never parsed back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsAddRecentRecipientV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsAddRecentRecipientV1Input,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
    writer.name("deliveryType")
    PacketsAddRecentRecipientDeliveryTypeV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.deliveryType)
    // obj() wraps the field-only address adapter so it opens and closes its own nested object,
    // giving "deliveryAddress":{"name":…,"street":…,"postalCode":…,"city":…}.
    writer.name("deliveryAddress")
    PacketsAddRecentRecipientDeliveryAddressV1PayloadInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.deliveryAddress)
  }
}
