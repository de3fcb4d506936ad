/*
 * Maps the payment method strings of the WebCsob option to enum entries; UNKNOWN__ is kept out of
 * the EnumType's value list and is only the fallback.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload(
  val rawValue: String,
) {
  card("card"),
  legacyApplePay("legacyApplePay"),
  legacyGooglePay("legacyGooglePay"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("packetsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload",
        listOf("card", "legacyApplePay", "legacyGooglePay"))

    /**
     * Returns the first entry whose rawValue equals the input, so "card" gives card, while
     * "applePay", which only the other option type knows, gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PacketsPacketPaymentOptionWebCsobOptionPaymentMethodTypeV1Payload =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
