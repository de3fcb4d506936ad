/*
 * Converts the create-packet destination type enum to and from its JSON string form, so
 * PacketsPacketCreateV1Input_InputAdapter can write it as a plain field value.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsPacketCreateDestinationTypeV1Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object PacketsPacketCreateDestinationTypeV1Input_ResponseAdapter :
    Adapter<PacketsPacketCreateDestinationTypeV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsPacketCreateDestinationTypeV1Input {
    // The reader must sit on a string token; the !! throws if nextString returns null, and
    // safeValueOf then maps the text to an enum value.
    val __input = reader.nextString()!!
    return PacketsPacketCreateDestinationTypeV1Input.safeValueOf(__input)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsPacketCreateDestinationTypeV1Input
  ) {
    // Writes rawValue as a bare JSON string, the same text fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
