/*
 * Maps the optional service strings for packet service calculation to enum constants; the
 * companion pairs the schema's six listed values with a lookup that never fails.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsCalculatePacketServiceServiceTypeV1Input in the graphql schema
enum class PacketsCalculatePacketServiceServiceTypeV1Input(
  val rawValue: String,
) {
  CoD("CoD"),
  Insurance("Insurance"),
  AdultContent("AdultContent"),
  Fragile("Fragile"),
  PrintLabel("PrintLabel"),
  PromoCode("PromoCode"),
  /**
   * Stands for any service string outside the six listed, and is itself excluded from the schema
   * list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "PacketsCalculatePacketServiceServiceTypeV1Input",
          listOf("CoD", "Insurance", "AdultContent", "Fragile", "PrintLabel", "PromoCode")
      )

    /**
     * Case-sensitive linear scan; "cod" returns UNKNOWN__, not CoD.
     */
    fun safeValueOf(rawValue: String): PacketsCalculatePacketServiceServiceTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
