package cz.fenvinia.graphql.gwd.type

/**
 * Bundles a device id, a delivery preference value and the list of point entries, each carrying
 * its order.
 */
data class AccountsUpdatePhoneNumberProfileFavouritePointsV1Input(
  val deviceId: String,
  val deliveryPreferenceType:
      AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload,
  val points: List<AccountsUpdatePhoneNumberProfileFavouritePointV1Input>
)
