/*
 * Serializes an AccountsVerifyPhoneNumberV1Input as five required string fields, written in a
 * fixed order inside an object the caller opens. Decoding is refused with an exception.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsVerifyPhoneNumberV1Input

object AccountsVerifyPhoneNumberV1Input_InputAdapter : Adapter<AccountsVerifyPhoneNumberV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsVerifyPhoneNumberV1Input {
    // This input type is only written out, so decoding one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountsVerifyPhoneNumberV1Input) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("smsVerificationCode")
    // The SMS code is written as a plain string, like every other field here, with no optional
    // handling.
    StringAdapter.toJson(writer, customScalarAdapters, value.smsVerificationCode)
  }
}
