package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact wire string; it matches each constant's name.
 */
enum class ErrorTypeV1Payload(
  val rawValue: String
) {
  InternalServerError("InternalServerError"),

  AuthenticationError("AuthenticationError"),

  ValidationError("ValidationError"),

  /**
   * UNKNOWN__ is used to represent all values added in the backend but not yet known by this client.
   * Note: this is a GraphQL specific workaround and should not be used in domain or presentation layer
   * Wrongly using it elsewhere might result in unreachable branches in `when` statements
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares case-sensitively and falls back to UNKNOWN__ instead of throwing, so
   * "validationError" gives UNKNOWN__.
   */
  companion object {
    /**
     * The schema list excludes UNKNOWN__, matching knownValues().
     */
    val type: EnumType =
        EnumType(
            name = "ErrorTypeV1Payload",
            values = listOf("InternalServerError", "AuthenticationError", "ValidationError"),
        )

    /**
     * Returns known values for [ErrorTypeV1Payload]
     * Note: this is a GraphQL specific workaround and should not be used in domain or presentation layer
     */
    fun knownValues() = arrayOf(InternalServerError, AuthenticationError, ValidationError)

    /**
     * Returns the enum constant of this type with the specified [rawValue]
     * Note: this is a GraphQL specific workaround and should not be used in domain or presentation layer.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
