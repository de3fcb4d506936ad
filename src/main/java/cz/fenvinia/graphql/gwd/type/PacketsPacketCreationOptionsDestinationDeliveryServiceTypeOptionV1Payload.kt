/*
 * Maps the raw strings of a GraphQL enum of delivery service options onto Kotlin constants. Raw
 * strings are turned into constants through safeValueOf, and enumType lists the schema's known
 * values.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Delivery service type option for packets packet creation.
 */
public enum class PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload(
  public val rawValue: String,
) {
  CoD("CoD"),
  Insurance("Insurance"),
  AdultContent("AdultContent"),
  Fragile("Fragile"),
  PrintLabel("PrintLabel"),
  PromoCode("PromoCode"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
        name = "PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload",
        values = listOf(
          "CoD",
          "Insurance",
          "AdultContent",
          "Fragile",
          "PrintLabel",
          "PromoCode"
        )
      )

    /**
     * Scans every constant, UNKNOWN__ included, for an exact, case-sensitive rawValue match. So
     * "Fragile" gives Fragile, while "fragile" gives UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): PacketsPacketCreationOptionsDestinationDeliveryServiceTypeOptionV1Payload =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
