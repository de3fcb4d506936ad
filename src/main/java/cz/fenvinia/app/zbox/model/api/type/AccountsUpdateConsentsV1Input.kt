/*
 * Wraps the consent entries in a list that is non-null but may be empty.
 */
package cz.fenvinia.app.zbox.model.api.type

public data class AccountsUpdateConsentsV1Input(
  public val consents: List<AccountsUpdateConsentsConsentV1Input>,
)
