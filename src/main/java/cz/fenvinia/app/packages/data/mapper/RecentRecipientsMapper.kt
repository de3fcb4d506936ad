/*
 * Builds the recent-recipients query input from a domain request and turns the query payload into
 * a domain response. Going out, the sorting type is mapped to its input enum and the paging
 * numbers are wrapped in Apollo optionals. Coming in, each recipient is converted along with its
 * delivery type and address. The list is then ordered by its order field and paired with the
 * hasNextPage flag from the page info.
 */
package cz.fenvinia.app.packages.data.mapper

import com.apollographql.apollo.api.Optional

import cz.fenvinia.app.graphql.GetRecentRecipientsQuery
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryAddress
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryType
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsResponse
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsSortingType
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsSortingTypeV1Input
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsV1Input

private fun GetRecentRecipientsQuery.DeliveryAddress.toDeliveryAddress(): RecentRecipientDeliveryAddress {
    return RecentRecipientDeliveryAddress(
        name = name,
        street = street,
        postalCode = postalCode,
        city = city,
    )
}

/**
 * UNKNOWN__ is the value that Apollo's generated enum takes for a server value the client schema
 * does not know. Folding it into the domain Unknown means newer delivery types arrive as Unknown
 * instead of failing.
 */
private fun PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.toDeliveryType(): RecentRecipientDeliveryType {
    return when (this) {
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.Unknown -> RecentRecipientDeliveryType.Unknown
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.Point -> RecentRecipientDeliveryType.Point
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.ZBox -> RecentRecipientDeliveryType.ZBox
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.HomeDelivery -> RecentRecipientDeliveryType.HomeDelivery
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.FBox -> RecentRecipientDeliveryType.FBox
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.ABox -> RecentRecipientDeliveryType.ABox
        PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.UNKNOWN__ -> RecentRecipientDeliveryType.Unknown
    }
}

/**
 * The last-used timestamp is kept as its toString() text, so the domain model holds a string
 * rather than the query's scalar type.
 */
private fun GetRecentRecipientsQuery.RecentRecipient.toRecentRecipientModel(): RecentRecipientModel {
    return RecentRecipientModel(
        order = order,
        name = name,
        email = email,
        phone = phone,
        lastUsedOnUtc = lastUsedOnUtc.toString(),
        branchId = branchId,
        deliveryType = deliveryType.toDeliveryType(),
        deliveryAddress = deliveryAddress.toDeliveryAddress(),
    )
}

/**
 * Recipients are sorted ascending by order after mapping, and only within this one page. Because
 * sortedBy is stable, entries with equal order keep the server's sequence; for example, orders 3,
 * 1, 2 come out as 1, 2, 3.
 */
fun GetRecentRecipientsQuery.OnPacketsRecentRecipientsV1Payload.toRecentRecipientsResponse(): RecentRecipientsResponse {
    return RecentRecipientsResponse(
        recentRecipients = recentRecipients
            .map { it.toRecentRecipientModel() }
            .sortedBy { it.order },
        hasNextPage = pageInfo.hasNextPage,
    )
}

private fun RecentRecipientsSortingType.toSortingTypeInput(): PacketsRecentRecipientsSortingTypeV1Input {
    return when (this) {
        RecentRecipientsSortingType.Unknown -> PacketsRecentRecipientsSortingTypeV1Input.Unknown
        RecentRecipientsSortingType.Alphabetical -> PacketsRecentRecipientsSortingTypeV1Input.Alphabetical
        RecentRecipientsSortingType.Frequency -> PacketsRecentRecipientsSortingTypeV1Input.Frequency
        RecentRecipientsSortingType.LastUsed -> PacketsRecentRecipientsSortingTypeV1Input.LastUsed
    }
}

/**
 * A null skip or take becomes Optional.absent(), so the field is left out of the GraphQL variables
 * instead of being sent as null. A non-null value is converted with toInt() and wrapped as
 * present; for example, skip 20 is sent as 20.
 */
fun RecentRecipientsRequest.toRecentRecipientsInput(): PacketsRecentRecipientsV1Input {
    return PacketsRecentRecipientsV1Input(
        searchText = searchText,
        sortingType = sortingType.toSortingTypeInput(),
        skip = skip?.let { Optional.presentIfNotNull(it.toInt()) } ?: Optional.absent(),
        take = take?.let { Optional.presentIfNotNull(it.toInt()) } ?: Optional.absent(),
    )
}
