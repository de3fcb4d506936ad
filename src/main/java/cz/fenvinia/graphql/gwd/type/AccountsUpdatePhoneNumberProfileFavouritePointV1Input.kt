package cz.fenvinia.graphql.gwd.type

/**
 * Pairs a point id with an Int order that sets its position.
 */
data class AccountsUpdatePhoneNumberProfileFavouritePointV1Input(
  val id: String,
  val order: Int
)
