/*
 * Serialises an AccountsAddPhoneNumberProfileBankAccountV1Input as three string fields, deviceId,
 * accountId and locale, into a JSON object whose braces the caller writes. Parsing is refused.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsAddPhoneNumberProfileBankAccountV1Input

object AccountsAddPhoneNumberProfileBankAccountV1Input_InputAdapter : Adapter<AccountsAddPhoneNumberProfileBankAccountV1Input> {
  /**
   * Always throws IllegalStateException, because this input type is only for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsAddPhoneNumberProfileBankAccountV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsAddPhoneNumberProfileBankAccountV1Input
  ) {
    // Each writer.name call is followed at once by one StringAdapter value write, in the fixed
    // order deviceId, accountId, locale.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
