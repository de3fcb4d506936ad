/*
 * Maps payment provider strings for packet creation to enum constants, mirroring the
 * price-calculation provider enum as its own type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

// Enum type PacketsPacketCreateProviderTypeV1Input in the graphql schema
enum class PacketsPacketCreateProviderTypeV1Input(
  val rawValue: String,
) {
  PayU("PayU"),
  WebCsob("WebCsob"),
  WebSimplePay("WebSimplePay"),
  /**
   * Fallback constant, excluded from the three schema values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          "PacketsPacketCreateProviderTypeV1Input",
          listOf("PayU", "WebCsob", "WebSimplePay")
      )

    /**
     * Returns UNKNOWN__ for any string not exactly equal to a listed rawValue.
     */
    fun safeValueOf(rawValue: String): PacketsPacketCreateProviderTypeV1Input =
        entries.find { it.rawValue == rawValue }
           ?: UNKNOWN__
  }
}
