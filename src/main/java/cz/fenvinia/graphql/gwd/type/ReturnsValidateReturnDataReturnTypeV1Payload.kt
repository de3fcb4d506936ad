/*
 * Maps the raw strings of a GraphQL enum with the values PaidBySender and PaidByReceiver onto
 * Kotlin constants.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

public enum class ReturnsValidateReturnDataReturnTypeV1Payload(
  public val rawValue: String,
) {
  PaidBySender("PaidBySender"),
  PaidByReceiver("PaidByReceiver"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
        name = "ReturnsValidateReturnDataReturnTypeV1Payload",
        values = listOf(
          "PaidBySender",
          "PaidByReceiver"
        )
      )

    /**
     * Compares rawValue exactly against each constant, so "PaidBySender" gives PaidBySender and
     * any other string, such as "paidbysender", gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ReturnsValidateReturnDataReturnTypeV1Payload =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
