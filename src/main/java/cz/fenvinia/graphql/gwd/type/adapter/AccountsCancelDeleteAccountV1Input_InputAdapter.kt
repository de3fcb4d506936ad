/*
 * Writes an AccountsCancelDeleteAccountV1Input into request JSON as one deviceId entry and refuses
 * to read the type back.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountV1Input

object AccountsCancelDeleteAccountV1Input_InputAdapter : Adapter<AccountsCancelDeleteAccountV1Input> {
  /**
   * Every call throws IllegalStateException, so this adapter can serialize the input but can never
   * be handed to a response parser.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsCancelDeleteAccountV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsCancelDeleteAccountV1Input
  ) {
    // Only a key and its value are written, with no beginObject or endObject, so the caller must
    // already have the enclosing object open.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
