/*
 * Single-field input holding a required exchangePointId, and data class equality compares only
 * that string.
 */
package cz.fenvinia.app.zbox.model.api.type

public data class BranchCapacityV1Input(
  public val exchangePointId: String,
)
