/*
 * Converts the delivery-method enum between JSON and Kotlin. Incoming text is resolved with
 * safeValueOf, and outgoing values are written as their rawValue string, so both directions use
 * the same string form.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryTypeV1Payload

/**
 * Delivery method on account
 */
public object AccountsGetPhoneNumberProfileDeliveryTypeV1Payload_ResponseAdapter : Adapter<AccountsGetPhoneNumberProfileDeliveryTypeV1Payload> {
  /**
   * Reads one string token. If the token is JSON null, the !! throws a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsGetPhoneNumberProfileDeliveryTypeV1Payload =
      AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsGetPhoneNumberProfileDeliveryTypeV1Payload,
  ): Unit {
    // Emits a bare value, so the field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
