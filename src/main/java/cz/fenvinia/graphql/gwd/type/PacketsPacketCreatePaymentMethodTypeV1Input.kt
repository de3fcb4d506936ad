/*
 * Maps payment-method strings for packet creation to enum constants, capitalised unlike the
 * provider-option enums, with a fallback for unlisted strings.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsPacketCreatePaymentMethodTypeV1Input in the graphql schema
enum class PacketsPacketCreatePaymentMethodTypeV1Input(
  val rawValue: String,
) {
  Card("Card"),
  GooglePay("GooglePay"),
  ApplePay("ApplePay"),
  /**
   * Omitted from the schema list; produced only by the lookup fallback.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PacketsPacketCreatePaymentMethodTypeV1Input",
          listOf("Card", "GooglePay", "ApplePay")
      )

    /**
     * "card" in lower case does not match Card and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PacketsPacketCreatePaymentMethodTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
