/*
 * Encodes an AccountsGetFaqContentV1Input as deviceId, locale and country string entries inside a
 * caller-opened JSON object; reading one from JSON always fails.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetFaqContentV1Input

object AccountsGetFaqContentV1Input_InputAdapter : Adapter<AccountsGetFaqContentV1Input> {
  /**
   * Throws IllegalStateException on every call, because nothing here can build this type from
   * JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetFaqContentV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsGetFaqContentV1Input
  ) {
    // All three keys are written unconditionally, so none of them can be left out of the request
    // body.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
  }
}
