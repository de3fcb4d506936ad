/*
 * Serializes the input for a packet-service calculation into the JSON sent as GraphQL variables,
 * and refuses to read it back because the type only travels from client to server. toJson writes
 * name/value pairs in a fixed order without opening or closing an object, so the caller must
 * already be inside a JSON object. Required strings go through StringAdapter, the two enum fields
 * through their own ResponseAdapter objects, and value through AnyAdapter.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketServiceV1Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object PacketsCalculatePacketServiceV1Input_InputAdapter : Adapter<PacketsCalculatePacketServiceV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsCalculatePacketServiceV1Input {
    // Any attempt to decode this type throws, so it must never be used where response data is
    // parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsCalculatePacketServiceV1Input
  ) {
    writer.name("consignCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.consignCountry)
    writer.name("destinationCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationCountry)
    writer.name("destinationType")
    PacketsCalculatePacketServiceDestinationTypeV1Input_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.destinationType)
    writer.name("serviceType")
    PacketsCalculatePacketServiceServiceTypeV1Input_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.serviceType)
    writer.name("value")
    AnyAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("sizeClass")
    StringAdapter.toJson(writer, customScalarAdapters, value.sizeClass)
    // The type key is written only when the caller set it: an absent Optional leaves the key out,
    // while Present(null) writes an explicit JSON null.
    if (value.type is Optional.Present) {
      value.type.let { writer.name("type")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, it) }
    }
  }
}
