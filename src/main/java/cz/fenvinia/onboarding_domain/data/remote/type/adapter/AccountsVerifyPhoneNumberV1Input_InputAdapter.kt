/*
 * Writes an AccountsVerifyPhoneNumberV1Input into GraphQL variables JSON as five required string
 * fields. The last of these is the SMS code the user received. Reading is rejected, because this
 * is an input-only type.
 */
package cz.fenvinia.onboarding_domain.data.remote.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsVerifyPhoneNumberV1Input

object AccountsVerifyPhoneNumberV1Input_InputAdapter : Adapter<AccountsVerifyPhoneNumberV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsVerifyPhoneNumberV1Input {
    // Throws whenever this adapter is used for deserialization, because the schema never returns
    // this input type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsVerifyPhoneNumberV1Input,
  ) {
    // The field names and values are written with no beginObject, so a caller such as obj() must
    // open the JSON object first. The non-null StringAdapter means none of the fields may be null.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

    // The SMS code is sent as a plain string alongside the same identity fields used by the login
    // and send-SMS inputs.
    writer.name("smsVerificationCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.smsVerificationCode)
  }
}
