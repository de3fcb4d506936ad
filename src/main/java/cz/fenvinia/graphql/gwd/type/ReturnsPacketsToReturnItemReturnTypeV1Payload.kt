/*
 * Maps packet return-type strings to constants, with UNKNOWN__ covering any unlisted value.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class ReturnsPacketsToReturnItemReturnTypeV1Payload(
  val rawValue: String,
) {
  NotEligible("NotEligible"),
  PaidBySender("PaidBySender"),
  PaidByReceiver("PaidByReceiver"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the three schema values only; UNKNOWN__ is excluded.
     */
    val enumType: EnumType =
        EnumType("ReturnsPacketsToReturnItemReturnTypeV1Payload", listOf("NotEligible",
        "PaidBySender", "PaidByReceiver"))

    /**
     * Linear search on rawValue: "PaidBySender" yields PaidBySender, while an unlisted "Free"
     * yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ReturnsPacketsToReturnItemReturnTypeV1Payload =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
