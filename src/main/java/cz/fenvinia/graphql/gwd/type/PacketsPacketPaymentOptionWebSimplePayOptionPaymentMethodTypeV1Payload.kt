/*
 * Maps the payment method strings of the WebSimplePay option to enum entries, with UNKNOWN__ as
 * the fallback left out of the EnumType list.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload(
  val rawValue: String,
) {
  card("card"),
  applePay("applePay"),
  googlePay("googlePay"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("packetsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload",
        listOf("card", "applePay", "googlePay"))

    /**
     * Matching is exact, so "googlePay" gives googlePay while "legacyGooglePay" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PacketsPacketPaymentOptionWebSimplePayOptionPaymentMethodTypeV1Payload =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
