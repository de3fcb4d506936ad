/*
 * Turns provider name strings into enum entries; the EnumType lists only the three real providers,
 * and UNKNOWN__ takes any other string.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class PacketsPacketPaymentOptionProviderTypeV1Payload(
  val rawValue: String,
) {
  PayU("PayU"),
  WebCsob("WebCsob"),
  WebSimplePay("WebSimplePay"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("packetsPacketPaymentOptionProviderTypeV1Payload",
        listOf("PayU", "WebCsob", "WebSimplePay"))

    /**
     * Compares rawValue exactly, so "PayU" gives PayU but "payu" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PacketsPacketPaymentOptionProviderTypeV1Payload =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
