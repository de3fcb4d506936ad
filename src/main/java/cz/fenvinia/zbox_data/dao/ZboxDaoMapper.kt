/*
 * Converts drop-off reservation data into the database entity that stores it. The row id and
 * package id come from the caller, and the remaining fields are read out of the shipment, locker,
 * slot and token parts. The list of cabinets is rebuilt element by element.
 */
package cz.fenvinia.zbox_data.dao

import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData

/**
 * Renames fields on the way: slot.cabinetPosition becomes cabinetId, slot.slotIndex becomes slotId
 * and token.expireIn becomes tokenExpireAt, all copied without any conversion. Each cabinet is
 * copied into a fresh ZBoxDropOffCabinetData with the same position, layout and slot total.
 */
fun ZBoxDropOffReservationData.toEntity(
    id: Long,
    packetId: Long
) = ZBoxDropOffReservationDataEntity(
    packageId = id,
    packetId = packetId,
    shipmentId = shipment.id,
    externalId = shipment.externalId,
    lockerId = locker.id,
    cabinetIndex = slot.cabinetPosition,
    slotIndex = slot.slotIndex,
    token = token.payload,
    tokenExpirationDate = token.expireIn,
    lockerFriendlyName = locker.friendlyName,
    zboxLayout = locker.cabinets.map { cabinet ->
        ZBoxDropOffCabinetData(
            position = cabinet.position,
            layout = cabinet.layout,
            slotsTotal = cabinet.slotsTotal
        )
    }
)
