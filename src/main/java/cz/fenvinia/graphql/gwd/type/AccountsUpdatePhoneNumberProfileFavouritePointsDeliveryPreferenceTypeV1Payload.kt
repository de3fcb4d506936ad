package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Has the same three names as the profile delivery preference enum but is a separate type.
 * safeValueOf matches rawValue exactly and falls back to UNKNOWN__, so "TimeAll" gives TimeAll and
 * "timeall" gives UNKNOWN__.
 */
enum class AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload(val rawValue: String) {
  Place("Place"),
  TimeAll("TimeAll"),
  TimeZBox("TimeZBox"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload",
        listOf(
        "Place",
        "TimeAll",
        "TimeZBox"
    )
    )

    fun safeValueOf(rawValue: String): AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
