/*
 * Turns the raw strings Soft and Hard into enum constants through safeValueOf, which gives
 * UNKNOWN__ for any other string. The public type lists only the two schema values.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload(val rawValue: String) {
  Soft("Soft"),

  Hard("Hard"),

  /**
   * Returned by [fromRawValue] for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload",
        values = listOf("Soft","Hard")
    )

    /**
     * Matching is exact, so "soft" or an empty string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
