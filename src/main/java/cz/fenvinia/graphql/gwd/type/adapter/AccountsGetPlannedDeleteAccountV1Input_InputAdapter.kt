/*
 * Writes an AccountsGetPlannedDeleteAccountV1Input as its single deviceId string entry, and
 * rejects decoding with an exception.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPlannedDeleteAccountV1Input

object AccountsGetPlannedDeleteAccountV1Input_InputAdapter : Adapter<AccountsGetPlannedDeleteAccountV1Input> {
  /**
   * Any call throws IllegalStateException, so this adapter only works for serialization.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPlannedDeleteAccountV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsGetPlannedDeleteAccountV1Input
  ) {
    // deviceId is always emitted, so the request never lacks this key.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
