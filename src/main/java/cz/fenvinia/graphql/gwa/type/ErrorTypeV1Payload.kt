/*
 * Maps the ErrorTypeV1Payload schema enum to Kotlin constants, with UNKNOWN__ catching any raw
 * value not listed.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.EnumType

enum class ErrorTypeV1Payload(val rawValue: String) {
    InternalServerError("InternalServerError"),
    AuthenticationError("AuthenticationError"),
    ValidationError("ValidationError"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("ErrorTypeV1Payload", listOf("InternalServerError", "AuthenticationError", "ValidationError"))

        /**
         * Matching is exact and case-sensitive, so "validationError" falls through to UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): ErrorTypeV1Payload = entries.find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
