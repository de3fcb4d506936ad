/*
 * Mirrors the ErrorTypeV1Payload schema enum, turning raw strings into constants and catching
 * unrecognised ones in UNKNOWN__.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.EnumType

enum class ErrorTypeV1Payload(val rawValue: String) {
  InternalServerError("InternalServerError"),
  AuthenticationError("AuthenticationError"),
  ValidationError("ValidationError"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values, and UNKNOWN__ is left out.
     */
    val enumType: EnumType = EnumType("ErrorTypeV1Payload", listOf("InternalServerError", "AuthenticationError", "ValidationError"))

    /**
     * Matching is exact and case-sensitive, so "validationError" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ErrorTypeV1Payload = ErrorTypeV1Payload.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
