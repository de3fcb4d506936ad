/*
 * Maps the GraphQL Purpose enum to Kotlin constants, with UNKNOWN__ kept for raw values that this
 * code does not list.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.EnumType

enum class Purpose(val rawValue: String) {
  EXECUTION("EXECUTION"),
  SECURITY("SECURITY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      "Purpose",
      listOf("EXECUTION", "SECURITY")
    )

    /**
     * The match is exact and case-sensitive; for example, "execution" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Purpose = Purpose.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
