/*
 * Maps the raw strings of a GraphQL enum with two destination delivery types onto Kotlin
 * constants.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Delivery type for packets packet creation.
 */
public enum class PacketsPacketCreationOptionsDestinationDeliveryTypeV1Payload(
  public val rawValue: String,
) {
  Point("Point"),
  HomeDelivery("HomeDelivery"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
        name = "PacketsPacketCreationOptionsDestinationDeliveryTypeV1Payload",
        values = listOf(
          "Point",
          "HomeDelivery"
        )
      )

    /**
     * Does a linear lookup by rawValue: "Point" yields Point, while any other string, such as
     * "ZBox", falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PacketsPacketCreationOptionsDestinationDeliveryTypeV1Payload =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
