/*
 * Serializes the sender block of a packet-creation input, which
 * PacketsPacketCreateV1Input_InputAdapter nests under the sender key through obj(). Only
 * name/value pairs are written, so the enclosing braces come from that wrapper; fromJson always
 * throws because the type is never read from a response.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.PacketsPacketCreateSenderV1Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object PacketsPacketCreateSenderV1Input_InputAdapter : Adapter<PacketsPacketCreateSenderV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsPacketCreateSenderV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsPacketCreateSenderV1Input
  ) {
    // name, email and phone are optional: each key is written only when its Optional is Present,
    // and Present(null) yields an explicit JSON null, so a sender with all three absent produces
    // just the four address and bank fields.
    if (value.name is Optional.Present) {
      value.name.let { writer.name("name")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    if (value.email is Optional.Present) {
      value.email.let { writer.name("email")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    if (value.phone is Optional.Present) {
      value.phone.let { writer.name("phone")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    // The remaining four fields are always written as non-null strings.
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("zip")
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    writer.name("bankAccount")
    StringAdapter.toJson(writer, customScalarAdapters, value.bankAccount)
  }
}
