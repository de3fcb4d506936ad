/*
 * Maps the payment-method strings of another provider's price option to enum constants, using
 * lower-case names equal to their raw strings and a fallback for anything unlisted.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload in the graphql schema
enum class PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload(
  val rawValue: String,
) {
  card("card"),
  applePay("applePay"),
  googlePay("googlePay"),
  /**
   * Absent from the schema list; only produced by the fallback in fromRawValue.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload",
          listOf("card", "applePay", "googlePay")
      )

    /**
     * Exact match on rawValue, so "applepay" returns UNKNOWN__ rather than applePay.
     */
    fun safeValueOf(rawValue: String): PacketsCalculatePacketPriceWebSimplePayOptionPaymentMethodTypeV1Payload =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
