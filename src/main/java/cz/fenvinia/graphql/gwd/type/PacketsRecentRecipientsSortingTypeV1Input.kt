/*
 * Maps the raw strings of the GraphQL enum that chooses how recent recipients are sorted onto
 * Kotlin constants.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Sorting options for recent recipients.
 */
public enum class PacketsRecentRecipientsSortingTypeV1Input(
  public val rawValue: String,
) {
  Unknown("Unknown"),
  Alphabetical("Alphabetical"),
  Frequency("Frequency"),
  LastUsed("LastUsed"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
        name = "PacketsRecentRecipientsSortingTypeV1Input",
        values = listOf(
          "Unknown",
          "Alphabetical",
          "Frequency",
          "LastUsed"
        )
      )

    /**
     * Matches rawValue exactly: "LastUsed" gives LastUsed, while an unlisted or differently cased
     * string gives UNKNOWN__, which appears nowhere in enumType.
     */
    public fun safeValueOf(rawValue: String): PacketsRecentRecipientsSortingTypeV1Input =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
