/*
 * Handles the favourite-points delivery-preference enum as a JSON string. Reading resolves the
 * text with safeValueOf, and writing outputs rawValue. Because both directions use that same
 * string, a value survives a read-then-write round trip unchanged.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload

/**
 * Favourite points delivery preference on account
 */
public object AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload_ResponseAdapter :
    Adapter<AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload> {
  /**
   * Takes one string token. A JSON null fails at the !! with a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload =
      AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload,
  ): Unit {
    // Writes only the value; the field name is the caller's responsibility.
    writer.value(value.rawValue)
  }
}
