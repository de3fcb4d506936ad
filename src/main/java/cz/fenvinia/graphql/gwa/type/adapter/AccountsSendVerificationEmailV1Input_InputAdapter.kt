/*
 * Serializes an AccountsSendVerificationEmailV1Input as name and value pairs inside an object the
 * caller opens. It writes five required string fields and one optional field. Decoding is refused.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwa.type.AccountsSendVerificationEmailV1Input

object AccountsSendVerificationEmailV1Input_InputAdapter : Adapter<AccountsSendVerificationEmailV1Input> {
  /**
   * This input type is only sent out, so reading one from JSON throws immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsSendVerificationEmailV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountsSendVerificationEmailV1Input) {
    // The five required strings are written unconditionally and in this order.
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
    // Optional field is written only when a value was given
    if (value.gReCaptchaVersion is Optional.Present) {
      writer.name("gReCaptchaVersion")
      // present() adapts the nullable string adapter to an Optional.Present value. An explicit
      // null becomes JSON null, and Absent leaves the key out because of the check above.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gReCaptchaVersion)
    }
  }
}
