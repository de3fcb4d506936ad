/*
 * Converts between GraphQL query and mutation results, GraphQL input types, stored entities,
 * domain data and layout models for the locker drop-off and pick-up flows. Reservation mutation
 * results are built bottom-up: the reservation mapper calls the shipment, token, slot and locker
 * helpers, and the locker helper maps each cabinet. Stored confirmation and error-report entities
 * become commit and error inputs, with nullable fields wrapped in Apollo Optional. Drop-off and
 * pick-up cabinet data both map onto one unified cabinet layout, which the stored reservation then
 * uses to place its active slot. All functions are stateless extensions, so no call order is
 * needed beyond the nesting of helpers inside their callers.
 */
package cz.fenvinia.app.zbox.model

import com.apollographql.apollo.api.Optional
import com.welie.blessed.BluetoothPeripheral

import cz.fenvinia.app.graphql.GetZBoxDropOffLockerCapacityQuery
import cz.fenvinia.app.graphql.ReserveZBoxDropOffLockerSlotMutation
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationData
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationType
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataDeviceInfoEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataLocationEntity
import cz.fenvinia.app.zbox.model.db.ZBoxPickupErrorReportEntity
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataDeviceInfoV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataLocationV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataDeviceInfoV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataLocationV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffLockerData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffShipmentData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffSlotPositionData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffSlotSizeData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffTokenData
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxPickupSlotSizeData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.UnifiedZBoxCabinetData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel

/**
 * Merges the locker, address, capacity and reservation count of a capacity query result into one
 * description tied to the given peripheral. Slot sizes with a total of 0 are filtered out first,
 * and sizes whose name ZBoxSlot.fromName does not resolve are dropped by mapNotNull.
 * slotSizeCapacity can therefore be shorter than capacity.slots, or empty.
 */
internal fun GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity.toGenericDescriptionModel(
    bluetoothPeripheral: BluetoothPeripheral
): ZBoxGenericDescriptionModel {
    return ZBoxGenericDescriptionModel(
        bluetoothPeripheral = bluetoothPeripheral,
        lockerId = locker.id.toLong(),
        friendlyName = locker.friendlyName,
        humanReadableAddress = address.toHumanReadableString(),
        totalFreeSlots = capacity.slotsFree,
        slotSizeCapacity = capacity.slots.filter { it.total > 0 }.mapNotNull { it.toSlotSizeCapacity() },
        availableReservationCount = availableReservationCount
    )
}

/**
 * Joins the three parts with ", ", for example street "Main 1", city "Town" and postal code "100
 * 00" give "Main 1, Town, 100 00".
 */
internal fun GetZBoxDropOffLockerCapacityQuery.Address.toHumanReadableString(): String {
    return "$street, $city, $postalCode"
}

/**
 * Yields null for an unrecognised size name instead of failing, so the caller's mapNotNull can
 * drop that entry.
 */
fun GetZBoxDropOffLockerCapacityQuery.Slot.toSlotSizeCapacity(): ZBoxSlotSizeCapacity? =
    ZBoxSlot.fromName(size)?.let {
        ZBoxSlotSizeCapacity(
            slotSize = it,
            freeSlots = free,
            totalSlots = total
        )
    }

/**
 * Copies the six commit fields and tags the record DROP_OFF, so it can later be rebuilt into an
 * input with toZBoxDropOffCommitV1Input.
 */
fun ZBoxDropOffCommitV1Input.toConfirmationData(): ZBoxActionConfirmationData =
    ZBoxActionConfirmationData(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode,
        confirmationType = ZBoxActionConfirmationType.DROP_OFF
    )

/**
 * Same copy as the drop-off variant, but tagged PICK_UP so it can later be rebuilt with
 * toZBoxPickupCommitV1Input.
 */
fun ZBoxPickupCommitV1Input.toConfirmationData(): ZBoxActionConfirmationData =
    ZBoxActionConfirmationData(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode,
        confirmationType = ZBoxActionConfirmationType.PICK_UP
    )

/**
 * Each layout string is parsed with ZBoxDropOffSlotSizeData.fromString, and the list keeps the
 * server's order, which toUnified carries through unchanged.
 */
fun ReserveZBoxDropOffLockerSlotMutation.Cabinet.toDomain(): ZBoxDropOffCabinetData {
    return ZBoxDropOffCabinetData(
        position = this.position,
        layout = this.layout.map { ZBoxDropOffSlotSizeData.fromString(it) },
        slotsTotal = this.slotsTotal
    )
}

/**
 * Only the six identifying fields are copied; confirmationType is not read, so a record of either
 * type yields a drop-off input.
 */
fun ZBoxActionConfirmationData.toZBoxDropOffCommitV1Input(): ZBoxDropOffCommitV1Input {
    return ZBoxDropOffCommitV1Input(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode
    )
}

/**
 * Copies the same six fields from a pick-up commit input into a drop-off commit input, with no
 * change to any value.
 */
fun ZBoxPickupCommitV1Input.toZBoxDropOffCommitV1Input(): ZBoxDropOffCommitV1Input {
    return ZBoxDropOffCommitV1Input(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode
    )
}

/**
 * Each of the four parts is converted by its own helper further down, so a change to one part's
 * mapping goes into that helper.
 */
fun ReserveZBoxDropOffLockerSlotMutation.ZBoxDropOffReserveLockerSlot.toDropOffReservation(): ZBoxDropOffReservationData {
    return ZBoxDropOffReservationData(
        shipment = this.shipment.toDropOffShipment(),
        token = this.token.toDropOffToken(),
        slot = this.slot.toDropOffPosition(),
        locker = this.locker.toDropOffLocker()
    )
}

/**
 * Each device field goes through presentIfNotNull: a null becomes Absent and a value becomes
 * Present, so only the fields the device reported are sent.
 */
internal fun ZBoxErrorMetadataDeviceInfoEntity.toDropOffErrorInput(): ZBoxDropOffErrorMetadataDeviceInfoV1Input {
    return ZBoxDropOffErrorMetadataDeviceInfoV1Input(
        name = Optional.presentIfNotNull(name),
        model = Optional.presentIfNotNull(model),
        systemName = Optional.presentIfNotNull(systemName),
        systemVersion = Optional.presentIfNotNull(systemVersion),
        localizedModel = Optional.presentIfNotNull(localizedModel),
        appVersion = Optional.presentIfNotNull(appVersion)
    )
}

/**
 * Latitude and longitude are passed through unwrapped, so this input always carries a location.
 */
internal fun ZBoxErrorMetadataLocationEntity.toDropOffErrorInput(): ZBoxDropOffErrorMetadataLocationV1Input {
    return ZBoxDropOffErrorMetadataLocationV1Input(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * deviceInfo?.toDropOffErrorInput() yields null when deviceInfo is null. The following plain let
 * still runs on that null, and presentIfNotNull turns it into Absent rather than sending an empty
 * device object.
 */
internal fun ZBoxErrorMetadataEntity.toDropOffErrorInput(): ZBoxDropOffErrorMetadataV1Input {
    return ZBoxDropOffErrorMetadataV1Input(
        location = location.toDropOffErrorInput(),
        findedLockers = Optional.presentIfNotNull(findedLockers),
        sdkError = Optional.presentIfNotNull(sdkError),
        stackTrace = Optional.presentIfNotNull(stackTrace),
        deviceInfo = deviceInfo?.toDropOffErrorInput().let { Optional.presentIfNotNull(it) },
        token = Optional.presentIfNotNull(token)
    )
}

/**
 * Only errorDescription and commitedByActor are wrapped in Optional; the other fields are required
 * by the input. The entity's commitedByActor goes into committedByActor here, while the pick-up
 * input uses the spelling commitedByActor.
 */
fun ZBoxDropOffErrorReportEntity.toInput(): ZBoxDropOffErrorV1Input {
    return ZBoxDropOffErrorV1Input(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode,
        errorDescription = errorDescription.let { Optional.presentIfNotNull(it) },
        eventTimestampOnDevice = eventTimestampOnDevice,
        errorCode = errorCode,
        meta = meta.toDropOffErrorInput(),
        committedByActor = commitedByActor.let { Optional.presentIfNotNull(it) }
    )
}

/**
 * Pick-up counterpart of toZBoxDropOffCommitV1Input; confirmationType is likewise not read.
 */
fun ZBoxActionConfirmationData.toZBoxPickupCommitV1Input(): ZBoxPickupCommitV1Input {
    return ZBoxPickupCommitV1Input(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode
    )
}

/**
 * Mirrors the drop-off report mapping, but the metadata goes into metaData and is built with the
 * pick-up helpers below. Both report types share the same metadata entity classes.
 */
fun ZBoxPickupErrorReportEntity.toInput(): ZBoxPickupErrorV1Input {
    return ZBoxPickupErrorV1Input(
        actorId = actorId,
        deviceId = deviceId,
        lockerId = lockerId,
        shipmentId = shipmentId,
        packetId = packetId,
        barcode = barcode,
        errorDescription = errorDescription.let { Optional.presentIfNotNull(it) },
        eventTimestampOnDevice = eventTimestampOnDevice,
        errorCode = errorCode,
        metaData = meta.toPickupErrorInput(),
        commitedByActor = commitedByActor.let { Optional.presentIfNotNull(it) }
    )
}

/**
 * Pick-up copy of the location mapping; only the target type differs.
 */
internal fun ZBoxErrorMetadataLocationEntity.toPickupErrorInput(): ZBoxPickupErrorMetadataLocationV1Input {
    return ZBoxPickupErrorMetadataLocationV1Input(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Same Absent/Present wrapping as the drop-off device info, targeting the pick-up input type.
 */
internal fun ZBoxErrorMetadataDeviceInfoEntity.toPickupErrorInput(): ZBoxPickupErrorMetadataDeviceInfoV1Input {
    return ZBoxPickupErrorMetadataDeviceInfoV1Input(
        name = Optional.presentIfNotNull(name),
        model = Optional.presentIfNotNull(model),
        systemName = Optional.presentIfNotNull(systemName),
        systemVersion = Optional.presentIfNotNull(systemVersion),
        localizedModel = Optional.presentIfNotNull(localizedModel),
        appVersion = Optional.presentIfNotNull(appVersion)
    )
}

/**
 * As in the drop-off metadata, a missing deviceInfo becomes Absent through the ?. call and the
 * following plain let.
 */
internal fun ZBoxErrorMetadataEntity.toPickupErrorInput(): ZBoxPickupErrorMetadataV1Input {
    return ZBoxPickupErrorMetadataV1Input(
        location = location.toPickupErrorInput(),
        findedLockers = Optional.presentIfNotNull(findedLockers),
        sdkError = Optional.presentIfNotNull(sdkError),
        stackTrace = Optional.presentIfNotNull(stackTrace),
        deviceInfo = deviceInfo?.toPickupErrorInput().let { Optional.presentIfNotNull(it) },
        token = Optional.presentIfNotNull(token)
    )
}

internal fun ReserveZBoxDropOffLockerSlotMutation.Locker.toDropOffLocker(): ZBoxDropOffLockerData {
    return ZBoxDropOffLockerData(
        id = id.toLong(),
        friendlyName = friendlyName,
        slotsTotal = slotsTotal,
        cabinetsTotal = cabinetsTotal,
        cabinets = cabinets.map { it.toDomain() }
    )
}

/**
 * Only the shipment id changes type here (toLong()); externalId is copied as is.
 */
internal fun ReserveZBoxDropOffLockerSlotMutation.Shipment.toDropOffShipment(): ZBoxDropOffShipmentData {
    return ZBoxDropOffShipmentData(
        id = id.toLong(),
        externalId = externalId
    )
}

/**
 * The slot size string is parsed with the same fromString that parses cabinet layouts, so slot and
 * layout sizes share one enum.
 */
internal fun ReserveZBoxDropOffLockerSlotMutation.Slot.toDropOffPosition(): ZBoxDropOffSlotPositionData {
    return ZBoxDropOffSlotPositionData(
        slotIndex = slotIndex,
        slotPosition = slotPosition,
        cabinetPosition = cabinetPosition,
        slotSize = ZBoxDropOffSlotSizeData.fromString(slotSize)
    )
}

/**
 * The version is widened with toLong(), while payload and expireIn are copied unchanged.
 */
internal fun ReserveZBoxDropOffLockerSlotMutation.Token.toDropOffToken(): ZBoxDropOffTokenData {
    return ZBoxDropOffTokenData(
        version = version.toLong(),
        payload = payload,
        expireIn = expireIn
    )
}

/**
 * The when has no else branch, so the compiler requires all six sizes to be handled. A new
 * ZBoxDropOffSlotSizeData value will not compile here until it is mapped. Arguments are
 * positional: position, slot total, then layout.
 */
fun ZBoxDropOffCabinetData.toUnified(): UnifiedZBoxCabinetData {
    return UnifiedZBoxCabinetData(
        position,
        slotsTotal,
        layout.map {
            when (it) {
                ZBoxDropOffSlotSizeData.S -> ZBoxSlotSizeData.SMALL
                ZBoxDropOffSlotSizeData.M -> ZBoxSlotSizeData.MEDIUM
                ZBoxDropOffSlotSizeData.L -> ZBoxSlotSizeData.LARGE
                ZBoxDropOffSlotSizeData.N -> ZBoxSlotSizeData.NOT_AVAILABLE
                ZBoxDropOffSlotSizeData.C -> ZBoxSlotSizeData.COMPACT
                ZBoxDropOffSlotSizeData.X -> ZBoxSlotSizeData.EXTRA_SMALL
            }
        }
    )
}

/**
 * The pick-up data has nullable fields. A null position or slotTotal throws IllegalStateException
 * through error(), while a null layout becomes an empty list. The size mapping matches the
 * drop-off one value for value.
 */
fun ZBoxPickupCabinetData.toUnified(): UnifiedZBoxCabinetData {
    return UnifiedZBoxCabinetData(
        position ?: error("Position must not be null"),
        slotTotal ?: error("Slots total must not be null"),
        layout?.map {
            when (it) {
                ZBoxPickupSlotSizeData.S -> ZBoxSlotSizeData.SMALL
                ZBoxPickupSlotSizeData.M -> ZBoxSlotSizeData.MEDIUM
                ZBoxPickupSlotSizeData.L -> ZBoxSlotSizeData.LARGE
                ZBoxPickupSlotSizeData.N -> ZBoxSlotSizeData.NOT_AVAILABLE
                ZBoxPickupSlotSizeData.C -> ZBoxSlotSizeData.COMPACT
                ZBoxPickupSlotSizeData.X -> ZBoxSlotSizeData.EXTRA_SMALL
            }
        } ?: listOf(),
    )
}

/**
 * Builds the layout model for a stored reservation: every stored cabinet goes through the drop-off
 * toUnified, and the active slot gets a cabinet and position pair.
 */
fun ZBoxDropOffReservationDataEntity.toActiveSlotLayout(): ZBoxWithActiveSlotLayoutModel {
    // Reduces slotIndex to a position within the cabinet, for example 27 % 20 = 7, then 7 % 10 =
    // 7; and 13 % 20 = 13, then 13 % 10 = 3. For a non-negative slotIndex the result lies in 0..9.
    // Kotlin's % keeps the sign of the dividend, so a negative slotIndex gives a negative
    // position.
    val activeSlotPosition = slotIndex % 20 % 10
    // The first coordinate is cabinetIndex minus one, so cabinetIndex 2 becomes 1. activeSlotIndex
    // keeps the unreduced slotIndex.
    return ZBoxWithActiveSlotLayoutModel(
        activeSlotCoordinates = cabinetIndex - 1 to activeSlotPosition,
        activeSlotIndex = slotIndex,
        zboxLayout = zboxLayout.map { it.toUnified() }
    )
}
