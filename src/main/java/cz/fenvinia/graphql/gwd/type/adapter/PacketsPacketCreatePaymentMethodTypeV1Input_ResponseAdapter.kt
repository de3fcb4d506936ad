/*
 * Converts the create-packet payment method enum to and from its JSON string form, used by
 * PacketsPacketCreateV1Input_InputAdapter for the paymentMethod field.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsPacketCreatePaymentMethodTypeV1Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object PacketsPacketCreatePaymentMethodTypeV1Input_ResponseAdapter :
    Adapter<PacketsPacketCreatePaymentMethodTypeV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsPacketCreatePaymentMethodTypeV1Input {
    // The reader must sit on a string token; the !! throws if nextString returns null, and
    // safeValueOf maps the text to an enum value.
    val __input = reader.nextString()!!
    return PacketsPacketCreatePaymentMethodTypeV1Input.safeValueOf(__input)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsPacketCreatePaymentMethodTypeV1Input
  ) {
    // Writes rawValue as a bare JSON string, matching what fromJson reads.
    writer.value(value.rawValue)
  }
}
