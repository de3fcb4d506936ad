/*
 * Serializes an AccountsGetPhoneNumberProfileCountryConsentsV1Input as deviceId, country and
 * language string entries, in that order, within a JSON object that the caller has begun. The
 * reverse direction is refused.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileCountryConsentsV1Input

object AccountsGetPhoneNumberProfileCountryConsentsV1Input_InputAdapter : Adapter<AccountsGetPhoneNumberProfileCountryConsentsV1Input> {
  /**
   * No reading path exists, and every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileCountryConsentsV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsGetPhoneNumberProfileCountryConsentsV1Input
  ) {
    // The three values are plain strings, so deviceId "d", country "CZ" and language "en" produce
    // "deviceId":"d","country":"CZ","language":"en".
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
