/*
 * Maps the payment provider strings used in price calculation to enum constants and back through
 * rawValue, with a catch-all for unlisted strings.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsCalculatePacketPriceProviderTypeV1Input in the graphql schema
enum class PacketsCalculatePacketPriceProviderTypeV1Input(
  val rawValue: String,
) {
  PayU("PayU"),
  WebCsob("WebCsob"),
  WebSimplePay("WebSimplePay"),
  /**
   * Returned for any string not matching the three providers above.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PacketsCalculatePacketPriceProviderTypeV1Input",
          listOf("PayU", "WebCsob", "WebSimplePay")
      )

    /**
     * Case-sensitive, so "payu" yields UNKNOWN__ rather than PayU.
     */
    fun safeValueOf(rawValue: String): PacketsCalculatePacketPriceProviderTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
