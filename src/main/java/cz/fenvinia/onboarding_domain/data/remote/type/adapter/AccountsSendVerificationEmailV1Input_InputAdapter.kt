/*
 * Writes an AccountsSendVerificationEmailV1Input into GraphQL variables JSON: five required
 * strings, then an optional reCAPTCHA version. As with the other input adapters, reading throws.
 */
package cz.fenvinia.onboarding_domain.data.remote.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsSendVerificationEmailV1Input

object AccountsSendVerificationEmailV1Input_InputAdapter : Adapter<AccountsSendVerificationEmailV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsSendVerificationEmailV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsSendVerificationEmailV1Input,
  ) {
    // These fields are written unconditionally with the non-null StringAdapter, so they always
    // appear in the payload. Field names and values are written without opening an object, so the
    // caller must wrap them in one.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("gReCaptchaToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.gReCaptchaToken)
    // gReCaptchaVersion is tri-state. Absent leaves the key out entirely. Present("v3") writes
    // "gReCaptchaVersion":"v3". Present(null) writes an explicit JSON null through
    // NullableStringAdapter.present(), which unwraps the Optional.
    if (value.gReCaptchaVersion is Optional.Present) {
      writer.name("gReCaptchaVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gReCaptchaVersion)
    }
  }
}
