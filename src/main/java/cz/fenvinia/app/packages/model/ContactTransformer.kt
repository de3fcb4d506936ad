/*
 * Converts a stored recent contact into its view model. The pickup point and home address are
 * mapped only when present, and the pickup point's type is resolved from a string that is passed
 * in alongside it.
 */
package cz.fenvinia.app.packages.model

import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.model.db.RecentContactEntity
import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum
import cz.fenvinia.app.packages.model.view.AddressModel
import cz.fenvinia.app.packages.model.view.PickupPointModel
import cz.fenvinia.app.packages.model.view.RecentContactModel

fun RecentContactEntity.toRecentContactModel(): RecentContactModel {
    // A missing recipient or recipient field becomes an empty string rather than null.
    return RecentContactModel(
        email = recipient?.email?.orEmpty().orEmpty(),
        name = recipient?.name.orEmpty(),
        phoneNumber = recipient?.phone.orEmpty(),
        pickupPointAddress = pickupPoint?.toPickupPointModel(pickupPointType),
        homeDeliveryAddress = homeDeliveryAddress?.toAddressModel(),
        deliveryType = deliveryType
    )
}

/**
 * The type string comes from the caller rather than from this entity, so it is passed in. The
 * nested address is copied field by field into an AddressModel.
 */
private fun OrderPickupPointEntity.toPickupPointModel(pickupPointType: String?): PickupPointModel {
    return PickupPointModel(
        id = branchId, name = name, type = parsePickupPointType(pickupPointType),
        address = address.let { AddressModel(city = it.city, countryCode = it.countryCode, street = it.street, zipCode = it.zipCode) }
    )
}

/**
 * Only an exact match with BOX's type string yields BOX. Null, or any other string including an
 * unknown type, falls back to POINT.
 */
private fun parsePickupPointType(pickupPointType: String?): PickupPointTypeEnum {
    return when (pickupPointType) {
        PickupPointTypeEnum.BOX.type -> PickupPointTypeEnum.BOX
        else -> PickupPointTypeEnum.POINT
    }
}
