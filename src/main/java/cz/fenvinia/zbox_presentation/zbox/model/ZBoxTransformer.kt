/*
 * Converts ZBox cabinet, capacity and stored reservation or pickup data between model types.
 * Drop-off and pickup cabinets both become UnifiedZBoxCabinetData, with letter slot sizes turned
 * into named sizes. Capacity and slot data are copied field by field. Stored drop-off reservations
 * and pickups become a layout model that marks one active slot, or null when the friendly name is
 * missing.
 */
package cz.fenvinia.zbox_presentation.zbox.model

import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.model.db.ZBoxPickupDataEntity
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffSlotSizeData
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxPickupSlotSizeData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.UnifiedZBoxCabinetData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.zbox_domain.model.ZBoxSlotSelection
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerInfo
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxPickupDataModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity
import timber.log.Timber

/**
 * Copies the drop-off fields directly. The exhaustive when over the letter sizes means a new size
 * will not compile until it is mapped here.
 */
internal fun ZBoxDropOffCabinetData.toDropOffUnifiedCabinet(): UnifiedZBoxCabinetData =
    UnifiedZBoxCabinetData(
        position = position,
        slotsTotal = slotsTotal,
        layout =
            layout.map { size ->
                when (size) {
                    ZBoxDropOffSlotSizeData.X -> ZBoxSlotSizeData.EXTRA_SMALL
                    ZBoxDropOffSlotSizeData.C -> ZBoxSlotSizeData.COMPACT
                    ZBoxDropOffSlotSizeData.S -> ZBoxSlotSizeData.SMALL
                    ZBoxDropOffSlotSizeData.M -> ZBoxSlotSizeData.MEDIUM
                    ZBoxDropOffSlotSizeData.L -> ZBoxSlotSizeData.LARGE
                    ZBoxDropOffSlotSizeData.N -> ZBoxSlotSizeData.NOT_AVAILABLE
                }
            },
    )

/**
 * Unlike the drop-off fields, pickup cabinet fields are nullable. A null position or slotTotal
 * throws IllegalStateException through checkNotNull, while a null layout becomes an empty slot
 * list.
 */
internal fun ZBoxPickupCabinetData.toPickupUnifiedCabinet(): UnifiedZBoxCabinetData =
    UnifiedZBoxCabinetData(
        position = checkNotNull(position) { "Position must not be null" },
        slotsTotal = checkNotNull(slotTotal) { "Slots total must not be null" },
        layout =
            layout.orEmpty().map { size ->
                when (size) {
                    ZBoxPickupSlotSizeData.X -> ZBoxSlotSizeData.EXTRA_SMALL
                    ZBoxPickupSlotSizeData.C -> ZBoxSlotSizeData.COMPACT
                    ZBoxPickupSlotSizeData.S -> ZBoxSlotSizeData.SMALL
                    ZBoxPickupSlotSizeData.M -> ZBoxSlotSizeData.MEDIUM
                    ZBoxPickupSlotSizeData.L -> ZBoxSlotSizeData.LARGE
                    ZBoxPickupSlotSizeData.N -> ZBoxSlotSizeData.NOT_AVAILABLE
                }
            },
    )

/**
 * Builds the view description, converting each slot capacity in order with toSlotSizeCapacity.
 */
internal fun ZBoxLockerCapacity.toGenericDescription(
): ZBoxGenericDescriptionModel =
    ZBoxGenericDescriptionModel(
        lockerId = lockerId,
        friendlyName = friendlyName,
        humanReadableAddress = humanReadableAddress,
        totalFreeSlots = totalFreeSlots,
        slotSizeCapacity = slots.map { it.toSlotSizeCapacity() },
        availableReservationCount = availableReservationCount,
    )

/**
 * Keeps only the locker identity and counts; the address and the per-size slots are dropped.
 */
internal fun ZBoxGenericDescriptionModel.toLockerInfo(
): ZBoxLockerInfo =
    ZBoxLockerInfo(
        lockerId = lockerId,
        friendlyName = friendlyName,
        totalFreeSlots = totalFreeSlots,
        availableReservationCount = availableReservationCount
    )

/**
 * Copies the same three fields as toSlotSizeCapacity, but from the view capacity into the domain
 * selection.
 */
internal fun ZBoxSlotSizeCapacity.toSlotSelection(): ZBoxSlotSelection =
    ZBoxSlotSelection(
        slotSize = slotSize,
        freeSlots = freeSlots,
        totalSlots = totalSlots,
    )

internal fun ZBoxLockerCapacity.SlotCapacity.toSlotSizeCapacity(): ZBoxSlotSizeCapacity =
    ZBoxSlotSizeCapacity(
        slotSize = slotSize,
        freeSlots = freeSlots,
        totalSlots = totalSlots,
    )

/**
 * Renames packetId to packageNumber, tokenExpirationDate to expirationDate and zboxFriendlyName to
 * friendlyName; the layout is passed on unchanged.
 */
internal fun ZBoxPickupDataEntity.toPickupDataModel(): ZBoxPickupDataModel =
    ZBoxPickupDataModel(
        packageId = packageId,
        packetId = packetId,
        cabinetIndex = cabinetIndex,
        slotIndex = slotIndex,
        shipmentId = shipmentId,
        lockerId = lockerId,
        token = token,
        tokenExpirationDate = tokenExpirationDate,
        zboxFriendlyName = zboxFriendlyName,
        zboxLayout = zboxLayout,
    )

internal fun ZBoxDropOffReservationDataEntity.toDropOffActiveLayoutModel(): ZBoxWithActiveSlotLayoutModel? {
    // A reservation without a friendly name logs its lockerId and yields null instead of a model
    // with no name.
    val lockerFriendlyName = lockerFriendlyName ?: run {
        Timber.e("ZBoxDropOffReservationDataEntity has null lockerFriendlyName for lockerId=$lockerId")
        return null
    }
    // activeSlot pairs a zero-based cabinet index with (slotIndex % 20) % 10. For example,
    // cabinetIndex 3 with slotIndex 27 gives (2, 7), and slotIndex 15 gives 5.
    return ZBoxWithActiveSlotLayoutModel(
        token = token,
        friendlyName = lockerFriendlyName,
        shipmentId = shipmentId,
        lockerId = lockerId,
        activeSlotCoordinates = Pair(cabinetIndex - 1, (slotIndex % 20) % 10),
        activeSlotIndex = slotIndex,
        zboxLayout = zboxLayout.map { it.toDropOffUnifiedCabinet() },
    )
}

internal fun ZBoxPickupDataEntity.toPickupActiveLayoutModel(): ZBoxWithActiveSlotLayoutModel? {
    // Follows the same null-name rule as the drop-off version.
    val friendlyName = zboxFriendlyName ?: run {
        Timber.e("ZBoxPickupDataEntity has null zboxFriendlyName for lockerId=$lockerId")
        return null
    }
    // The active slot uses the same arithmetic as drop-off. A null stored layout takes the model's default
    // layout, and any cabinet with a null position or slotTotal throws.
    return ZBoxWithActiveSlotLayoutModel(
        token = token,
        friendlyName = friendlyName,
        shipmentId = shipmentId,
        lockerId = lockerId,
        activeSlotCoordinates = Pair(cabinetIndex - 1, (slotIndex % 20) % 10),
        activeSlotIndex = slotIndex,
        zboxLayout = zboxLayout?.map { it.toPickupUnifiedCabinet() }
            ?: ZBoxWithActiveSlotLayoutModel.createDefaultLayout(10),
    )
}
