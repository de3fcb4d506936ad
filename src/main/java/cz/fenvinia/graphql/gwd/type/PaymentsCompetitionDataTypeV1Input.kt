/*
 * Maps the raw strings of a seven-value schema enum to Kotlin constants through safeValueOf.
 * UNKNOWN__ is an extra constant that the schema values list leaves out.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class PaymentsCompetitionDataTypeV1Input(val rawValue: String) {

  Unknown("Unknown"),

  PaymentSelection("PaymentSelection"),

  PaymentList("PaymentList"),

  PaymentVisa("PaymentVisa"),

  PaymentMasterCard("PaymentMasterCard"),

  PaymentGooglePay("PaymentGooglePay"),

  PaymentApplePay("PaymentApplePay"),

  /**
   * Returned by [fromRawValue] for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
        name = "PaymentsCompetitionDataTypeV1Input",
        values = listOf("Unknown","PaymentSelection","PaymentList","PaymentVisa","PaymentMasterCard","PaymentGooglePay","PaymentApplePay")
    )

    /**
     * Matching on rawValue is exact and case-sensitive. "PaymentVisa" gives PaymentVisa,
     * "paymentvisa" gives UNKNOWN__, and "Unknown" gives Unknown rather than UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentsCompetitionDataTypeV1Input =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
