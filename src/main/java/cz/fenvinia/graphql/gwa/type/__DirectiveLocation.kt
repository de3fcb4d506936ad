/*
 * Lists the GraphQL directive locations as enum constants, each carrying its schema name as
 * rawValue. safeValueOf turns incoming names into constants, never throws, and falls back to
 * UNKNOWN__.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.EnumType

enum class __DirectiveLocation(val rawValue: String) {
  QUERY("QUERY"),
  MUTATION("MUTATION"),
  SUBSCRIPTION("SUBSCRIPTION"),
  FIELD("FIELD"),
  FRAGMENT_DEFINITION("FRAGMENT_DEFINITION"),
  FRAGMENT_SPREAD("FRAGMENT_SPREAD"),
  INLINE_FRAGMENT("INLINE_FRAGMENT"),
  VARIABLE_DEFINITION("VARIABLE_DEFINITION"),
  SCHEMA("SCHEMA"),
  SCALAR("SCALAR"),
  OBJECT("OBJECT"),
  FIELD_DEFINITION("FIELD_DEFINITION"),
  ARGUMENT_DEFINITION("ARGUMENT_DEFINITION"),
  INTERFACE("INTERFACE"),
  UNION("UNION"),
  ENUM("ENUM"),
  ENUM_VALUE("ENUM_VALUE"),
  INPUT_OBJECT("INPUT_OBJECT"),
  INPUT_FIELD_DEFINITION("INPUT_FIELD_DEFINITION"),
  /**
   * UNKNOWN__ stands for any name absent from the schema list below and is left out of that list.
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Holds the 19 schema names in declaration order, every constant except UNKNOWN__.
     */
    val type: EnumType = EnumType("__DirectiveLocation",
        listOf(
        "QUERY",
        "MUTATION",
        "SUBSCRIPTION",
        "FIELD",
        "FRAGMENT_DEFINITION",
        "FRAGMENT_SPREAD",
        "INLINE_FRAGMENT",
        "VARIABLE_DEFINITION",
        "SCHEMA",
        "SCALAR",
        "OBJECT",
        "FIELD_DEFINITION",
        "ARGUMENT_DEFINITION",
        "INTERFACE",
        "UNION",
        "ENUM",
        "ENUM_VALUE",
        "INPUT_OBJECT",
        "INPUT_FIELD_DEFINITION"
    )
    )

    /**
     * Scans entries in order for an exact, case-sensitive rawValue match, so "FIELD" gives FIELD
     * while "field" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): __DirectiveLocation = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
