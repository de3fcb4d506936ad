/*
 * Encodes an AccountsSetDefaultPhoneNumberProfileBankAccountV1Input as deviceId, accountId and
 * locale string entries, written in that order into a JSON object opened by the caller. Decoding
 * the type fails.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsSetDefaultPhoneNumberProfileBankAccountV1Input

object AccountsSetDefaultPhoneNumberProfileBankAccountV1Input_InputAdapter : Adapter<AccountsSetDefaultPhoneNumberProfileBankAccountV1Input> {
  /**
   * Every call throws IllegalStateException, so this adapter must never be given a response
   * reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsSetDefaultPhoneNumberProfileBankAccountV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsSetDefaultPhoneNumberProfileBankAccountV1Input
  ) {
    // All three keys are written unconditionally through StringAdapter, so deviceId "d", accountId
    // "a" and locale "en" give "deviceId":"d","accountId":"a","locale":"en".
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
