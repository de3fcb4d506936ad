/*
 * Writes an AccountsUpdateBasicConsentsV1Input into GraphQL variables JSON: device, country and
 * language strings, followed by an array of consent objects. The consent objects are written by
 * AccountsUpdateBasicConsentsConsentV1Input_InputAdapter. The read direction throws.
 */
package cz.fenvinia.onboarding_domain.data.remote.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsUpdateBasicConsentsV1Input

object AccountsUpdateBasicConsentsV1Input_InputAdapter : Adapter<AccountsUpdateBasicConsentsV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateBasicConsentsV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdateBasicConsentsV1Input,
  ) {
    // Each string goes through the non-null StringAdapter, so all three keys are always present.
    // The enclosing object is opened by the caller.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("consents")
    // obj() wraps each consent in its own JSON object, and list() turns the whole collection into
    // an array. An empty list is sent as [].
    AccountsUpdateBasicConsentsConsentV1Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.consents)
  }
}
