/*
 * Turns the text-type strings received for payment competition data into enum constants, with
 * UNKNOWN__ catching any string not listed. The companion keeps the schema name and the recognised
 * strings in an Apollo EnumType, and safeValueOf does the string-to-constant lookup.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
enum class PaymentsCompetitionDataTextTypeV1Payload(
  public val rawValue: String,
) {
  Unknown("Unknown"),
  PaymentCompetitionTextInfo("PaymentCompetitionTextInfo"),
  PaymentCompetitionTextWarning("PaymentCompetitionTextWarning"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "PaymentsCompetitionDataTextTypeV1Payload", listOf(
      "Unknown",
      "PaymentCompetitionTextInfo",
      "PaymentCompetitionTextWarning",
    ))

    /**
     * Leaves out UNKNOWN__, which is likewise absent from the EnumType list above.
     */
    public fun knownValues(): Array<PaymentsCompetitionDataTextTypeV1Payload> = arrayOf(
      Unknown,
      PaymentCompetitionTextInfo,
      PaymentCompetitionTextWarning,
    )

    /**
     * Searches every constant, UNKNOWN__ included, by exact case-sensitive match, so
     * "PaymentCompetitionTextWarning" gives that constant and "paymentcompetitiontextwarning"
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PaymentsCompetitionDataTextTypeV1Payload =
        values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
