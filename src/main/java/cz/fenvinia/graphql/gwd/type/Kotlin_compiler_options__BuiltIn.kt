/*
 * Maps raw strings of the GraphQL enum kotlin_compiler_options__BuiltIn to Kotlin constants, with
 * UNKNOWN__ catching any string not listed.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

public enum class Kotlin_compiler_options__BuiltIn(
  public val rawValue: String,
) {
  String("String"),
  Boolean("Boolean"),
  Int("Int"),
  Long("Long"),
  Float("Float"),
  Double("Double"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds the six schema values; UNKNOWN__ is left out of this list.
     */
    private val enumType: EnumType = EnumType(
      "kotlin_compiler_options__BuiltIn",
      listOf(
        "String",
        "Boolean",
        "Int",
        "Long",
        "Float",
        "Double"
      ),
    )

    /**
     * Exact, case-sensitive match: "Int" returns Int, while "int" falls through to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Kotlin_compiler_options__BuiltIn =
        Kotlin_compiler_options__BuiltIn.values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
