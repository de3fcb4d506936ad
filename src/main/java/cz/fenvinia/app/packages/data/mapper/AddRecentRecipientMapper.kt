/*
 * Converts between the recent-recipient domain models and the GraphQL types of the
 * add-recent-recipient mutation. A domain request becomes the mutation input: the contact fields
 * are copied, and the delivery type and address go through private converters. The mutation
 * payload is reduced to its success flag in the domain response. The functions hold no state and
 * can be called in any order.
 */
package cz.fenvinia.app.packages.data.mapper

import cz.fenvinia.app.graphql.AddRecentRecipientMutation
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientResponse
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryAddress
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryType
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientDeliveryAddressV1PayloadInput
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientDeliveryTypeV1Input
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientV1Input

/**
 * Only the success flag is carried over from the payload, and the domain response holds nothing
 * else from the server.
 */
fun AddRecentRecipientMutation.OnPacketsAddRecentRecipientV1Payload.toAddRecentRecipientResponse(): AddRecentRecipientResponse {
    return AddRecentRecipientResponse(
        isSuccess = success,
    )
}

private fun RecentRecipientDeliveryAddress.toDeliveryAddressInput(): PacketsAddRecentRecipientDeliveryAddressV1PayloadInput {
    return PacketsAddRecentRecipientDeliveryAddressV1PayloadInput(
        name = name,
        street = street,
        postalCode = postalCode,
        city = city,
    )
}

/**
 * The when has no else branch, so adding a value to the domain delivery type stops compilation
 * until that value is mapped here.
 */
private fun RecentRecipientDeliveryType.toDeliveryTypeInput(): PacketsAddRecentRecipientDeliveryTypeV1Input {
    return when (this) {
        RecentRecipientDeliveryType.Unknown -> PacketsAddRecentRecipientDeliveryTypeV1Input.Unknown
        RecentRecipientDeliveryType.Point -> PacketsAddRecentRecipientDeliveryTypeV1Input.Point
        RecentRecipientDeliveryType.ZBox -> PacketsAddRecentRecipientDeliveryTypeV1Input.ZBox
        RecentRecipientDeliveryType.HomeDelivery -> PacketsAddRecentRecipientDeliveryTypeV1Input.HomeDelivery
        RecentRecipientDeliveryType.FBox -> PacketsAddRecentRecipientDeliveryTypeV1Input.FBox
        RecentRecipientDeliveryType.ABox -> PacketsAddRecentRecipientDeliveryTypeV1Input.ABox
    }
}

fun AddRecentRecipientRequest.toAddRecentRecipientInput(): PacketsAddRecentRecipientV1Input {
    return PacketsAddRecentRecipientV1Input(
        name = name,
        email = email,
        phone = phone,
        branchId = branchId,
        deliveryType = this.deliveryType.toDeliveryTypeInput(),
        deliveryAddress = this.deliveryAddress.toDeliveryAddressInput(),
    )
}
