package cz.fenvinia.graphql.gwd.type

/**
 * Wraps the list of consent inputs; equality compares the list contents element by element.
 */
data class AccountsUpdateConsentsV1Input(
  val consents: List<AccountsUpdateConsentsConsentV1Input>
)
