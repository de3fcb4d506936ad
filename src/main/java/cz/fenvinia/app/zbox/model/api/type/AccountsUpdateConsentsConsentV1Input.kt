/*
 * Holds one consent entry with its type, parent type and granted flag, all three required.
 */
package cz.fenvinia.app.zbox.model.api.type

public data class AccountsUpdateConsentsConsentV1Input(
  public val parentType: String,
  public val type: String,
  public val isGranted: Boolean,
)
