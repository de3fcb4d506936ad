/*
 * Maps the raw strings of a GraphQL enum of destination delivery service types onto Kotlin
 * constants, with UNKNOWN__ catching any string the constants do not list.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Delivery service type for packets packet creation.
 */
public enum class PacketsPacketCreationOptionsDestinationDeliveryServiceTypeV1Payload(
  public val rawValue: String,
) {
  Point("Point"),
  ZBox("ZBox"),
  HomeDelivery("HomeDelivery"),
  FBox("FBox"),
  ABox("ABox"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the five schema values; UNKNOWN__ is left out, so it is never reported as part of
     * the schema.
     */
    public val enumType: EnumType = EnumType(
        name = "PacketsPacketCreationOptionsDestinationDeliveryServiceTypeV1Payload",
        values = listOf(
          "Point",
          "ZBox",
          "HomeDelivery",
          "FBox",
          "ABox"
        )
      )

    public fun safeValueOf(rawValue: String): PacketsPacketCreationOptionsDestinationDeliveryServiceTypeV1Payload =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
