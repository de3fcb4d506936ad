/*
 * Serializes the full packet-creation input into the variables JSON, passing nested parts to other
 * adapters in this package. destinationType, paymentProvider and paymentMethod are written by
 * their ResponseAdapter objects as raw strings, while sender and recipient are wrapped with obj()
 * so each becomes a nested object. The optional fields cod, insurance, promoCode and weight appear
 * only when Present, and the three booleans are always written. Decoding is refused, since this
 * type only flows outward.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.PacketsPacketCreateV1Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object PacketsPacketCreateV1Input_InputAdapter : Adapter<PacketsPacketCreateV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsPacketCreateV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsPacketCreateV1Input
  ) {
    writer.name("consignCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.consignCountry)
    writer.name("destinationCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationCountry)
    writer.name("destinationType")
    PacketsPacketCreateDestinationTypeV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.destinationType)
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
    // obj() adds the beginObject and endObject around the sender adapter's name/value pairs;
    // calling that adapter directly would spill its keys into this object instead of under sender.
    writer.name("sender")
    PacketsPacketCreateSenderV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.sender)
    writer.name("recipient")
    PacketsPacketCreateRecipientV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.recipient)
    writer.name("sizeClass")
    StringAdapter.toJson(writer, customScalarAdapters, value.sizeClass)
    // cod, insurance and weight go through NullableAnyAdapter, so whatever the Optional holds is
    // written as generic JSON rather than through a typed adapter; an absent Optional drops the
    // key entirely.
    if (value.cod is Optional.Present) {
      value.cod.let { writer.name("cod")
          NullableAnyAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    if (value.insurance is Optional.Present) {
      value.insurance.let { writer.name("insurance")
          NullableAnyAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    // The booleans are required and written even when false.
    writer.name("isAdultContent")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdultContent)
    if (value.promoCode is Optional.Present) {
      value.promoCode.let { writer.name("promoCode")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    writer.name("isFragile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFragile)
    writer.name("isPrintLabel")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrintLabel)
    if (value.weight is Optional.Present) {
      value.weight.let { writer.name("weight")
          NullableAnyAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
    writer.name("paymentProvider")
    PacketsPacketCreateProviderTypeV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.paymentProvider)
    writer.name("paymentMethod")
    PacketsPacketCreatePaymentMethodTypeV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.paymentMethod)
  }
}
