/*
 * Serialises deviceId, refreshToken and token, in that order, as string fields of a JSON object
 * that the caller opens and closes.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsRefreshPhoneNumberTokenV1Input

object AccountsRefreshPhoneNumberTokenV1Input_InputAdapter : Adapter<AccountsRefreshPhoneNumberTokenV1Input> {
  /**
   * Any attempt to parse this input from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsRefreshPhoneNumberTokenV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsRefreshPhoneNumberTokenV1Input
  ) {
    // Fields follow this fixed sequence, and each writer.name call must be followed by exactly one
    // value write.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
