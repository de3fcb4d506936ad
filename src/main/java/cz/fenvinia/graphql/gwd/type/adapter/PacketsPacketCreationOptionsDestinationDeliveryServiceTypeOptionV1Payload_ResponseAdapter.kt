/*
 * Converts the delivery service type option enum from packet creation options to and from its JSON
 * string form. fromJson reads one string and maps it through safeValueOf, and toJson writes the
 * rawValue back.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload_ResponseAdapter :
    Adapter<PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload {
    // The reader must sit on a string token; the !! throws if nextString returns null instead of
    // passing null to safeValueOf.
    val __input = reader.nextString()!!
    return PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload.safeValueOf(__input)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload
  ) {
    // Writes rawValue as a bare JSON string, the same text fromJson expects.
    writer.value(value.rawValue)
  }
}
