/*
 * Maps the payment-method strings of one provider's price option to enum constants; constant names
 * match the lower-case raw strings exactly, and any other string falls back to UNKNOWN__.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload in the graphql schema
enum class PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload(
  val rawValue: String,
) {
  card("card"),
  legacyApplePay("legacyApplePay"),
  legacyGooglePay("legacyGooglePay"),
  /**
   * Not part of the schema value list, so it only arises from lookup fallback.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload",
          listOf("card", "legacyApplePay", "legacyGooglePay")
      )

    /**
     * Compares the whole string, so "Card" or "card " returns UNKNOWN__ instead of card.
     */
    fun safeValueOf(rawValue: String): PacketsCalculatePacketPriceWebCsobOptionPaymentMethodTypeV1Payload =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
