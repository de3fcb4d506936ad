/*
 * Mirrors the GraphQL enum OccupancyTypeV1 as a Kotlin enum matched by raw string, with UNKNOWN__
 * catching any value outside the schema list.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

enum class OccupancyTypeV1(val rawValue: String) {
  /**
   * Occupancy is not known.
   */
  Unknown("Unknown"),
  /**
   * Place is free.
   */
  Free("Free"),
  /**
   * Place is almost full.
   */
  AlmostFull("AlmostFull"),
  /**
   * Place is full.
   */
  Full("Full"),
  /**
   * Fallback only, so it is left out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "OccupancyTypeV1",
      listOf(
        "Unknown", "Free", "AlmostFull", "Full"
        )
    )

    fun knownValues(): Array<OccupancyTypeV1> = arrayOf(Unknown, Free, AlmostFull, Full)

    /**
     * Scans every constant with a case-sensitive match, so "Free" gives Free while "free" or
     * "Busy" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): OccupancyTypeV1 {
      val allValues = values()
      for (i in allValues) {
        if (i.rawValue == rawValue) return i
      }
      return UNKNOWN__
    }
  }
}
