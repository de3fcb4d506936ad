/*
 * Writes an AccountsSendVerificationSmsV1Input into GraphQL variables JSON: six required strings,
 * then the list of legal consents. Each consent is delegated to LegalConsentsV1Input_InputAdapter.
 * Reading throws, because this type is input-only.
 */
package cz.fenvinia.onboarding_domain.data.remote.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsSendVerificationSmsV1Input

object AccountsSendVerificationSmsV1Input_InputAdapter : Adapter<AccountsSendVerificationSmsV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsSendVerificationSmsV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsSendVerificationSmsV1Input,
  ) {
    // The scalar fields use the non-null StringAdapter, so each one is always emitted and must not
    // be null. The caller provides the surrounding object.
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

    // The consents list becomes a JSON array. For each element, obj() opens and closes an object
    // around LegalConsentsV1Input_InputAdapter's fields. Two consents give [{...},{...}], and an
    // empty list gives [].
    writer.name("consents")
    LegalConsentsV1Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.consents)
  }
}
