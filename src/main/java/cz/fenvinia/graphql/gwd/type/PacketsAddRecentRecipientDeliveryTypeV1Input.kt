/*
 * Delivery types accepted when adding a recent recipient, each tied to its GraphQL raw string,
 * with a lenient lookup from raw strings.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Delivery type.
 */
enum class PacketsAddRecentRecipientDeliveryTypeV1Input(val rawValue: String) {
  /**
   * Unknown delivery type
   */
  Unknown("Unknown"),

  /**
   * Delivery to pickup point
   */
  Point("Point"),

  /**
   * Delivery to Z-Box
   */
  ZBox("ZBox"),

  /**
   * Home delivery
   */
  HomeDelivery("HomeDelivery"),

  FBox("FBox"),

  ABox("ABox"),

  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's raw values; UNKNOWN__ stays out because it exists solely as the
     * client's fallback.
     */
    val type: EnumType = EnumType("PacketsAddRecentRecipientDeliveryTypeV1Input", listOf(
      "Unknown", "Point", "ZBox", "HomeDelivery", "FBox", "ABox"))

    /**
     * Linear, case-sensitive scan on rawValue; an unmatched string such as "Zbox" gives UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): PacketsAddRecentRecipientDeliveryTypeV1Input =
      values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
