/*
 * Maps the five delivery type names to constants through an exact rawValue match in safeValueOf.
 * Names outside the schema list, such as "zbox", fall back to UNKNOWN__.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class AccountsGetPhoneNumberProfileDeliveryTypeV1Payload(val rawValue: String) {
  Point("Point"),
  ZBox("ZBox"),
  ABox("ABox"),
  FBox("FBox"),
  HomeDelivery("HomeDelivery"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountsGetPhoneNumberProfileDeliveryTypeV1Payload",
        listOf(
        "Point",
        "ZBox",
        "ABox",
        "FBox",
        "HomeDelivery"
    )
    )

    fun safeValueOf(rawValue: String): AccountsGetPhoneNumberProfileDeliveryTypeV1Payload = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
