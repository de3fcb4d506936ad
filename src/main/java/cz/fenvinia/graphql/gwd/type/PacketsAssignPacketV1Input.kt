/*
 * Holds the barcode, delivery password and deeplink flag as non-null values; being a data class,
 * it compares by value.
 */
package cz.fenvinia.graphql.gwd.type

public data class PacketsAssignPacketV1Input(
  public val barcode: String,
  public val deliveryPassword: String,
  public val isDeeplink: Boolean,
)
