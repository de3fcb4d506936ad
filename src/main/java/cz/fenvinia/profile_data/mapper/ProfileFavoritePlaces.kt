/*
 * Maps the favourite pickup points in the profile query into the domain FavoritePlacesModel, and
 * maps a domain update request back into the mutation input. On the read path each point is
 * converted with its address and delivery type, then the list is sorted by order. On the write
 * path only each point's id and order, the device id and the preference type are sent. Unknown
 * delivery preferences become null when read, while the domain Unknown preference is sent as
 * UNKNOWN__.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointsV1Input
import cz.fenvinia.profile_data.AccountsGetPhoneNumberFavoritePlacesProfileQuery
import cz.fenvinia.profile_domain.model.favorite_places.AddressModel
import cz.fenvinia.profile_domain.model.favorite_places.DeliveryType
import cz.fenvinia.profile_domain.model.favorite_places.FavoritePlaceData
import cz.fenvinia.profile_domain.model.favorite_places.FavoritePlacesModel
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesResponse
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest
import cz.fenvinia.profile_domain.model.favorite_places.UpdateFavoritePoint

private fun AccountsGetPhoneNumberFavoritePlacesProfileQuery.Address.toAddressModel(): AddressModel {
    return AddressModel(
        name = name,
        street = street,
        houseNumber = houseNumber,
        postalCode = postalCode,
        city = city,
        country = country
    )
}

/**
 * An unrecognised delivery type (UNKNOWN__) falls back to DeliveryType.Point, because the domain
 * enum has no unknown value.
 */
private fun AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.toDeliveryType(): DeliveryType {
    return when (this) {
        AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.Point -> DeliveryType.Point
        AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.ZBox -> DeliveryType.ZBox
        AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.HomeDelivery -> DeliveryType.HomeDelivery
        AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.FBox -> DeliveryType.FBox
        AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.ABox -> DeliveryType.ABox
        AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.UNKNOWN__ -> DeliveryType.Point
    }
}

private fun AccountsGetPhoneNumberFavoritePlacesProfileQuery.Point.toFavoritePlaceData(): FavoritePlaceData {
    return FavoritePlaceData(
        type = type.toDeliveryType(),
        pointId = pointId,
        pointName = pointName,
        address = address.toAddressModel(),
        order = order
    )
}

/**
 * sortedBy is stable, so orders 3, 1, 1 from the server become 1, 1, 3 with the two 1s kept in
 * server order. The three allowed counts are copied unchanged, and the point list is not checked
 * against them here.
 */
fun AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload.toProfileFavoritePlacesResponse(): ProfileFavoritePlacesResponse {
    val favouritePoints = this.favouritePoints
    val favoritePlaces = favouritePoints.points
        .map { point -> point.toFavoritePlaceData() }
        .sortedBy { it.order }

    return ProfileFavoritePlacesResponse(
        FavoritePlacesModel(
            deliveryPreferenceType = favouritePoints.deliveryPreferenceType.toPreferenceType(),
            totalAllowedCountOfFavouritePoints = favouritePoints.totalAllowedCountOfFavouritePoints,
            zboxAllowedCountOfFavouritePoints = favouritePoints.zboxAllowedCountOfFavouritePoints,
            pointAllowedCountOfFavouritePoints = favouritePoints.pointAllowedCountOfFavouritePoints,
            points = favoritePlaces
        )
    )
}

/**
 * Only id and order are sent; name, address and delivery type stay on the server side.
 */
private fun UpdateFavoritePoint.toFavouritePointInput(): AccountsUpdatePhoneNumberProfileFavouritePointV1Input {
    return AccountsUpdatePhoneNumberProfileFavouritePointV1Input(
        id = pointId,
        order = order
    )
}

/**
 * The else branch catches UNKNOWN__ and any other payload constant and returns null, so the
 * model's preference type is nullable even though PreferenceType has an Unknown value.
 */
private fun AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload.toPreferenceType(): PreferenceType? {
    return when (this) {
        AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload.TimeAll -> PreferenceType.TimeAll
        AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload.TimeZBox -> PreferenceType.TimeZBox
        AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload.Place -> PreferenceType.Place
        else -> null
    }
}

/**
 * The when has no else branch, so adding a PreferenceType constant fails compilation until it is
 * mapped here.
 */
private fun PreferenceType.toPreferenceTypePayload(): AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload {
    return when (this) {
        PreferenceType.TimeAll -> AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload.TimeAll
        PreferenceType.TimeZBox -> AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload.TimeZBox
        PreferenceType.Place -> AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload.Place
        PreferenceType.Unknown -> AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload.UNKNOWN__
    }
}

/**
 * Points keep the request's list order and their order values are sent as given, without
 * renumbering.
 */
fun ProfileFavoritePointsUpdateRequest.toFavouritePointsUpdateInput(): AccountsUpdatePhoneNumberProfileFavouritePointsV1Input {
    val favouritePointsInput = favouritePoints.map { point -> point.toFavouritePointInput() }

    return AccountsUpdatePhoneNumberProfileFavouritePointsV1Input(
        deviceId = deviceId,
        deliveryPreferenceType = deliveryPreferenceType.toPreferenceTypePayload(),
        points = favouritePointsInput
    )
}
