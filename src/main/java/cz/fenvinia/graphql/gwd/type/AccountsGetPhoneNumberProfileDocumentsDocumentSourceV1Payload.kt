/*
 * Converts document source names to constants. Unknown is a real schema value, distinct from
 * UNKNOWN__, which safeValueOf returns for names it cannot match.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload(val rawValue: String) {
  Unknown("Unknown"),
  URL("URL"),
  PDF("PDF"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload",
        listOf(
        "Unknown",
        "URL",
        "PDF"
    )
    )

    fun safeValueOf(rawValue: String): AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload = entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
