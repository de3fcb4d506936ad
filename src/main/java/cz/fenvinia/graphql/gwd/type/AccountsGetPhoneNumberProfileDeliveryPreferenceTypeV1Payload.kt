/*
 * Maps the delivery preference names Place, TimeAll and TimeZBox to constants. safeValueOf matches
 * rawValue exactly and returns UNKNOWN__ for anything else, including other casing.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload(val rawValue: String) {
  Place("Place"),
  TimeAll("TimeAll"),
  TimeZBox("TimeZBox"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload",
        listOf(
        "Place",
        "TimeAll",
        "TimeZBox"
    )
    )

    fun safeValueOf(rawValue: String): AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
