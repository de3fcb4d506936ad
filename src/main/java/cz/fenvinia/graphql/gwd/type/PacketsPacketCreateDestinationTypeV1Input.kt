/*
 * Maps destination-type strings for packet creation to enum constants, with a fallback constant
 * for strings the list does not contain.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsPacketCreateDestinationTypeV1Input in the graphql schema
enum class PacketsPacketCreateDestinationTypeV1Input(
  val rawValue: String,
) {
  Point("Point"),
  ZBox("ZBox"),
  HomeDelivery("HomeDelivery"),
  FBox("FBox"),
  ABox("ABox"),
  /**
   * Only reachable through the fallback, since the schema list omits it.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PacketsPacketCreateDestinationTypeV1Input",
          listOf("Point", "ZBox", "HomeDelivery", "FBox", "ABox")
      )

    /**
     * Whole-string, case-sensitive comparison; "zbox" gives UNKNOWN__ instead of ZBox.
     */
    fun safeValueOf(rawValue: String): PacketsPacketCreateDestinationTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
