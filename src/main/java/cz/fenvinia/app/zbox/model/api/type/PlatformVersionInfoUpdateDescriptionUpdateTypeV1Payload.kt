/*
 * Maps update-type strings to Soft or Hard, falling back to UNKNOWN__ for anything else. The
 * companion holds the Apollo EnumType listing the two recognised strings and the lookup used to
 * resolve raw values.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
enum class PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload(
  public val rawValue: String,
) {
  Soft("Soft"),
  Hard("Hard"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload",
        listOf(
      "Soft",
      "Hard",
    ))

    public fun knownValues(): Array<PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload> =
        arrayOf(
      Soft,
      Hard,
    )

    /**
     * Exact, case-sensitive match over every constant; "Hard" yields Hard, and "hard" or "Forced"
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
