/*
 * Writes the single deviceId field of an AccountsLogoutV1Input into a JSON object that is already
 * open; the type cannot be read back.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsLogoutV1Input

object AccountsLogoutV1Input_InputAdapter : Adapter<AccountsLogoutV1Input> {
  /**
   * Throws on every call, since this input type is never parsed from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsLogoutV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsLogoutV1Input
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
