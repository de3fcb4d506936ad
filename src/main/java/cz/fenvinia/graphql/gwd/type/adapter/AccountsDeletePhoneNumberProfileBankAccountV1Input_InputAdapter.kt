/*
 * Serializes an AccountsDeletePhoneNumberProfileBankAccountV1Input as three string entries in a
 * fixed order: deviceId, accountId and locale. They go into a JSON object that the caller opens
 * and closes, and reading the type is rejected.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsDeletePhoneNumberProfileBankAccountV1Input

object AccountsDeletePhoneNumberProfileBankAccountV1Input_InputAdapter : Adapter<AccountsDeletePhoneNumberProfileBankAccountV1Input> {
  /**
   * Decoding is never supported, and any call ends in IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsDeletePhoneNumberProfileBankAccountV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsDeletePhoneNumberProfileBankAccountV1Input
  ) {
    // Each value goes through StringAdapter as a JSON string in source order, so deviceId "d",
    // accountId "a" and locale "en" give "deviceId":"d","accountId":"a","locale":"en".
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
