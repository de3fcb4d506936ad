/*
 * Writes the deviceId and pushToken strings of an AccountsRegisterPushTokenV1Input as two fields
 * inside a JSON object opened by the caller.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsRegisterPushTokenV1Input

object AccountsRegisterPushTokenV1Input_InputAdapter : Adapter<AccountsRegisterPushTokenV1Input> {
  /**
   * Deserialisation is not supported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsRegisterPushTokenV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsRegisterPushTokenV1Input
  ) {
    // Both values go through StringAdapter, so each field must be a non-null String.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("pushToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushToken)
  }
}
