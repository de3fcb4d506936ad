/*
 * Writes an AccountsLoginToPhoneNumberV1Input into GraphQL variables JSON as four string fields.
 * Only the write direction works, because input types never appear in responses.
 */
package cz.fenvinia.onboarding_domain.data.remote.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsLoginToPhoneNumberV1Input

object AccountsLoginToPhoneNumberV1Input_InputAdapter : Adapter<AccountsLoginToPhoneNumberV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsLoginToPhoneNumberV1Input {
    // Reading fails on purpose: an input object never appears in a server response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsLoginToPhoneNumberV1Input,
  ) {
    // Only field names and values are written here, so the caller must already have opened the
    // enclosing JSON object (obj() does this). Every field goes through the non-null
    // StringAdapter, so each value must be present.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
