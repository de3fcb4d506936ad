package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * An enum describing what kind of type a given `__Type` is.
 */
enum class __TypeKind(val rawValue: String) {
  /**
   * Indicates this type is a scalar.
   */
  SCALAR("SCALAR"),
  /**
   * Indicates this type is an object.
   */
  OBJECT("OBJECT"),
  /**
   * Indicates this type is an interface.
   */
  INTERFACE("INTERFACE"),
  /**
   * Indicates this type is a union.
   */
  UNION("UNION"),
  /**
   * Indicates this type is an enum.
   */
  ENUM("ENUM"),
  /**
   * Indicates this type is an input object.
   */
  INPUT_OBJECT("INPUT_OBJECT"),
  /**
   * Indicates this type is a list.
   */
  LIST("LIST"),
  /**
   * Indicates this type is a non-null.
   */
  NON_NULL("NON_NULL"),
  /**
   * UNKNOWN__ holds raw values this client does not know, so it is left out of the EnumType list.
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("__TypeKind",
        listOf(
        "SCALAR",
        "OBJECT",
        "INTERFACE",
        "UNION",
        "ENUM",
        "INPUT_OBJECT",
        "LIST",
        "NON_NULL"
    )
    )


    /**
     * Matching is exact and case-sensitive; any unmatched string maps to UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): __TypeKind = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
