/*
 * Maps the delivery-preference enum to and from JSON: reading takes one JSON string and resolves
 * it through safeValueOf, and writing emits the enum's rawValue. A value that is read and then
 * written back keeps the same string.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload

/**
 * Delivery preference on account
 */
public object AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload_ResponseAdapter : Adapter<AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload> {
  /**
   * Consumes exactly one string token. A JSON null fails at the !! with a NullPointerException
   * before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload =
      AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload,
  ): Unit {
    // Writes only a bare value with no name, so the caller must already have written the field
    // name.
    writer.value(value.rawValue)
  }
}
