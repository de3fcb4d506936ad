/*
 * Converts document type names to constants through an exact rawValue search in safeValueOf. The
 * schema's own Unknown value maps to Unknown, while a name missing from the list, such as
 * "privacypolicy", maps to the fallback UNKNOWN__.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload(val rawValue: String) {
  Unknown("Unknown"),
  GeneralConditions("GeneralConditions"),
  AppConditions("AppConditions"),
  PriceList("PriceList"),
  PrivacyPolicy("PrivacyPolicy"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload",
        listOf(
        "Unknown",
        "GeneralConditions",
        "AppConditions",
        "PriceList",
        "PrivacyPolicy"
    )
    )

    fun safeValueOf(rawValue: String): AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
