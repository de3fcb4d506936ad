package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class ErrorTypeV1Payload(
  val rawValue: String,
) {
  InternalServerError("InternalServerError"),
  AuthenticationError("AuthenticationError"),
  ValidationError("ValidationError"),
  /**
   * An enum value that is not present in the current schema of this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is client-only, so it is left out of values.
     */
    val type: EnumType = EnumType(
      name = "ErrorTypeV1Payload",
      values = listOf("InternalServerError", "AuthenticationError", "ValidationError")
    )

    /**
     * Exact, case-sensitive match; "validationerror" or an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ErrorTypeV1Payload = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
