/*
 * Maps raw occupancy strings to enum constants and falls back to UNKNOWN__ for any value it does
 * not recognise.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class OccupancyTypeV1(val rawValue: String) {
  Unknown("Unknown"),
  Free("Free"),
  AlmostFull("AlmostFull"),
  Full("Full"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Unknown is a real schema value, separate from the UNKNOWN__ fallback, and this list leaves
     * the fallback out.
     */
    val type: EnumType = EnumType("OccupancyTypeV1", listOf("Unknown",
        "Free", "AlmostFull", "Full"))

    /**
     * The match on rawValue is exact and case-sensitive, so "full" gives UNKNOWN__ while "Full"
     * gives Full.
     */
    fun safeValueOf(rawValue: String): OccupancyTypeV1 = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
