/*
 * Writes the deviceId, token and email of an AccountsVerifyEmailV1Input as string fields into a
 * JSON object that the caller opens and closes.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsVerifyEmailV1Input

object AccountsVerifyEmailV1Input_InputAdapter : Adapter<AccountsVerifyEmailV1Input> {
  /**
   * Reading this input from a response is unsupported and throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsVerifyEmailV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsVerifyEmailV1Input
  ) {
    // Fields are emitted in this fixed order, and each name must be followed by exactly one value.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
