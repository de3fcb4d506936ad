/*
 * Maps destination-type strings for service calculation to enum constants, keeping the same five
 * values as the price destination enum but as a separate type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsCalculatePacketServiceDestinationTypeV1Input in the graphql schema
enum class PacketsCalculatePacketServiceDestinationTypeV1Input(
  val rawValue: String,
) {
  Point("Point"),
  ZBox("ZBox"),
  HomeDelivery("HomeDelivery"),
  FBox("FBox"),
  ABox("ABox"),
  /**
   * Fallback constant, deliberately left out of the schema list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "PacketsCalculatePacketServiceDestinationTypeV1Input",
          listOf("Point", "ZBox", "HomeDelivery", "FBox", "ABox")
      )

    /**
     * First constant whose rawValue equals the input wins; no match, including an empty string,
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PacketsCalculatePacketServiceDestinationTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
