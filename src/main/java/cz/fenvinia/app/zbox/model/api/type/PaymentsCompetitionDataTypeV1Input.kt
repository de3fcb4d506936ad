/*
 * Enumerates the payment types that can be sent with payment competition data. UNKNOWN__ is the
 * fallback for unrecognised strings. The companion pairs an Apollo EnumType holding the schema
 * name and seven listed strings with a lookup from raw string to constant.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
enum class PaymentsCompetitionDataTypeV1Input(
  public val rawValue: String,
) {
  Unknown("Unknown"),
  PaymentSelection("PaymentSelection"),
  PaymentList("PaymentList"),
  PaymentVisa("PaymentVisa"),
  PaymentMasterCard("PaymentMasterCard"),
  PaymentGooglePay("PaymentGooglePay"),
  PaymentApplePay("PaymentApplePay"),
  /**
   * Not listed in the EnumType or in knownValues, so it marks a value outside the declared set.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "PaymentsCompetitionDataTypeV1Input", listOf(
      "Unknown",
      "PaymentSelection",
      "PaymentList",
      "PaymentVisa",
      "PaymentMasterCard",
      "PaymentGooglePay",
      "PaymentApplePay",
    ))

    /**
     * Returns the seven declared constants in declaration order, without UNKNOWN__.
     */
    public fun knownValues(): Array<PaymentsCompetitionDataTypeV1Input> = arrayOf(
      Unknown,
      PaymentSelection,
      PaymentList,
      PaymentVisa,
      PaymentMasterCard,
      PaymentGooglePay,
      PaymentApplePay,
    )

    /**
     * Exact match on rawValue; "PaymentVisa" yields PaymentVisa, while "Visa" or an empty string
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PaymentsCompetitionDataTypeV1Input =
        values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
