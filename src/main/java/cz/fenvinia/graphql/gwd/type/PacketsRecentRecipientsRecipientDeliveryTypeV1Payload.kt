/*
 * Maps the raw strings of a GraphQL enum of a recent recipient's delivery type onto Kotlin
 * constants, resolved through safeValueOf.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Type of delivery for recipient.
 */
public enum class PacketsRecentRecipientsRecipientDeliveryTypeV1Payload(
  public val rawValue: String,
) {
  /**
   * Unknown is listed in enumType as a schema value and is distinct from the fallback UNKNOWN__,
   * so "Unknown" resolves to this constant and not to UNKNOWN__.
   */
  Unknown("Unknown"),
  Point("Point"),
  ZBox("ZBox"),
  HomeDelivery("HomeDelivery"),
  FBox("FBox"),
  ABox("ABox"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
        name = "PacketsRecentRecipientsRecipientDeliveryTypeV1Payload",
        values = listOf(
          "Unknown",
          "Point",
          "ZBox",
          "HomeDelivery",
          "FBox",
          "ABox"
        )
      )

    public fun safeValueOf(rawValue: String): PacketsRecentRecipientsRecipientDeliveryTypeV1Payload
        = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
