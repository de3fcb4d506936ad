/*
 * Writes an AccountsGetPhoneNumberProfileDocumentsV1Input as deviceId, countryCode and language
 * string entries in a caller-opened object, and rejects any read.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsV1Input

object AccountsGetPhoneNumberProfileDocumentsV1Input_InputAdapter : Adapter<AccountsGetPhoneNumberProfileDocumentsV1Input> {
  /**
   * Every call throws IllegalStateException; this type is only ever serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileDocumentsV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsGetPhoneNumberProfileDocumentsV1Input
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // The key here is countryCode, whereas the consents input writes country, so the two requests
    // do not share a field name for the country value.
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
