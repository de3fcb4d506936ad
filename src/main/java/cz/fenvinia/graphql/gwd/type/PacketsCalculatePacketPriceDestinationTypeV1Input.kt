/*
 * Turns destination-type strings for price calculation into enum constants, with a catch-all
 * constant for strings outside the list; the companion holds the schema descriptor and the string
 * lookup.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsCalculatePacketPriceDestinationTypeV1Input in the graphql schema
enum class PacketsCalculatePacketPriceDestinationTypeV1Input(
  val rawValue: String,
) {
  Point("Point"),
  ZBox("ZBox"),
  HomeDelivery("HomeDelivery"),
  FBox("FBox"),
  ABox("ABox"),
  /**
   * Catch-all only, which is why it is absent from the schema list below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "PacketsCalculatePacketPriceDestinationTypeV1Input",
          listOf("Point", "ZBox", "HomeDelivery", "FBox", "ABox")
      )

    /**
     * Exact, case-sensitive scan over rawValue; "point" or "" returns UNKNOWN__, never null or an
     * exception.
     */
    fun safeValueOf(rawValue: String): PacketsCalculatePacketPriceDestinationTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
