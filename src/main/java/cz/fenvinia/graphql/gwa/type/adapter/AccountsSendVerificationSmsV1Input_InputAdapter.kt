/*
 * Serializes an AccountsSendVerificationSmsV1Input as name and value pairs inside an object the
 * caller opens. It writes six required strings and then a list of nested consent inputs. Decoding
 * is refused.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.AccountsSendVerificationSmsV1Input

object AccountsSendVerificationSmsV1Input_InputAdapter : Adapter<AccountsSendVerificationSmsV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsSendVerificationSmsV1Input {
    // This input type is write-only, so any decode attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountsSendVerificationSmsV1Input) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("consents")
    // obj() wraps each element in its own JSON object, and list() writes the elements as an array.
    // For example, an empty list gives [], and two consents give an array of two objects.
    LegalConsentsV1Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.consents)
  }
}
