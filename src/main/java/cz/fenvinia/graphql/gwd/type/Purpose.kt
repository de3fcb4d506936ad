/*
 * Maps the raw strings EXECUTION and SECURITY to constants, with UNKNOWN__ for anything else. The
 * private type lists just those two values.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class Purpose(val rawValue: String) {
  EXECUTION("EXECUTION"),

  SECURITY("SECURITY"),

  /**
   * Returned by [fromRawValue] for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
        name = "Purpose",
        values = listOf("EXECUTION","SECURITY")
    )

    /**
     * The comparison is case-sensitive: "execution" returns UNKNOWN__, and so does "UNKNOWN".
     */
    fun safeValueOf(rawValue: String): Purpose = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
