/*
 * Maps competition text type strings to enum entries. Unknown is a real value listed in the
 * EnumType, while UNKNOWN__ is only the fallback for strings outside that list.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class PaymentsCompetitionDataTextTypeV1Payload(
  val rawValue: String,
) {
  Unknown("Unknown"),
  PaymentCompetitionTextInfo("PaymentCompetitionTextInfo"),
  PaymentCompetitionTextWarning("PaymentCompetitionTextWarning"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentsCompetitionDataTextTypeV1Payload",
        listOf("Unknown", "PaymentCompetitionTextInfo", "PaymentCompetitionTextWarning"))

    /**
     * "Unknown" gives Unknown, and "unknown" gives UNKNOWN__, because matching is case-sensitive.
     */
    fun safeValueOf(rawValue: String): PaymentsCompetitionDataTextTypeV1Payload =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
