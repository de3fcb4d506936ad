/*
 * Serialises an AccountsGetBasicConsentsV1Input into the fields of a JSON object, writing
 * deviceId, country and language in that order through StringAdapter; reading one back is
 * rejected.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsGetBasicConsentsV1Input

object AccountsGetBasicConsentsV1Input_InputAdapter : Adapter<AccountsGetBasicConsentsV1Input> {
  /**
   * Always throws IllegalStateException, because this type is only ever written, never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetBasicConsentsV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsGetBasicConsentsV1Input
  ) {
    // No beginObject or endObject is called here, so the caller must have opened the enclosing
    // object.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
