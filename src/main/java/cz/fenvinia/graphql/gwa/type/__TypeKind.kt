/*
 * Maps the eight GraphQL __TypeKind values to Kotlin constants and adds UNKNOWN__ as a fallback
 * for any other raw string.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.EnumType

enum class __TypeKind(val rawValue: String) {
  SCALAR("SCALAR"),
  OBJECT("OBJECT"),
  INTERFACE("INTERFACE"),
  UNION("UNION"),
  ENUM("ENUM"),
  INPUT_OBJECT("INPUT_OBJECT"),
  LIST("LIST"),
  NON_NULL("NON_NULL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      "__TypeKind",
      listOf("SCALAR", "OBJECT", "INTERFACE", "UNION", "ENUM", "INPUT_OBJECT", "LIST", "NON_NULL")
    )

    /**
     * For example, "LIST" yields LIST and "list" yields UNKNOWN__. The EnumType list omits
     * UNKNOWN__, but it is still in entries, so "UNKNOWN__" matches it.
     */
    fun safeValueOf(rawValue: String): __TypeKind = __TypeKind.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
