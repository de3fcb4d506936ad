/*
 * Converts ZBox data between GraphQL payloads, GraphQL mutation inputs, domain models and the
 * stored action-confirmation entity. Capacity query results and slot reservation results become
 * domain models. Error reports become nested error inputs, built from the inside out: location,
 * then device info, then metadata, then the report itself. Drop-off and pickup have parallel
 * chains that differ only in their generated target types. Commit inputs and confirmation entities
 * convert in both directions, so a commit can be stored and rebuilt later. Every function is a
 * stateless extension, so the order of calls never matters.
 */
package cz.fenvinia.zbox_data.model

import com.apollographql.apollo.api.Optional

import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataDeviceInfoV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataLocationV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorCodesV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataDeviceInfoV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataLocationV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV2Input
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffLockerData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffShipmentData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffSlotPositionData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffSlotSizeData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffTokenData
import cz.fenvinia.zbox_data.GetZBoxDropOffLockerCapacity2Query
import cz.fenvinia.zbox_data.PreReserveZBoxDropOffLockerSlot2Mutation
import cz.fenvinia.zbox_data.ReserveZBoxDropOffLockerSlot2Mutation
import cz.fenvinia.zbox_data.model.db.ZBoxActionConfirmationDataEntity
import cz.fenvinia.zbox_domain.model.ZBoxSlotSize
import cz.fenvinia.zbox_domain.model.ZBoxV3ActionConfirmationType
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadata
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadataDeviceInfo
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadataLocation
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport

/**
 * ZBoxTransformer.kt
 *
 * This file contains transformation functions that convert data models between different layers:
 *
 * 1. GraphQL Query Entities -> Domain Models (GraphQlQuery -> DomainModel)
 *    - `GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload.toZBoxLockerCapacity()` (converts GraphQL query result to locker capacity model)
 * 2. Domain Models -> GraphQL Mutation Inputs (DomainModel -> GraphQlMutation)
 *    - `ZBoxDropOffErrorReport.toDropOffErrorInput()` (converts drop-off error data to GraphQL error input)
 *    - `ZBoxPickupErrorReport.toPickupErrorInput()` (converts pickup error data to GraphQL error input)
 * 3. DB Entities -> GraphQL Mutation Inputs (DbObject -> GraphQlMutation)
 *    - `ZBoxActionConfirmationDataEntity.toDropOffCommitInput()` (converts action confirmation to drop-off commit input)
 *    - `ZBoxActionConfirmationDataEntity.toPickupCommitInput()` (converts action confirmation to pickup commit input)
 * 4. GraphQLMutations -> Domain Models (GraphQlMutation -> DomainModel)
 *    - `PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload.toPreReservationData()` (converts pre-reservation result to reservation data)
 *    - `ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload.toReservationData()` (converts reservation result to reservation data)
 * 5. GraphQL Mutation Inputs -> DB Entities (GraphQlMutation -> DbObject)
 *    - `ZBoxDropOffCommitV2Input.toDropOffConfirmationEntity()` (converts drop-off commit input to action confirmation entity)
 *    - `ZBoxPickupCommitV2Input.toPickupConfirmationEntity()` (converts pickup commit input to action confirmation entity)
 *
 * These transformation functions are used for:
 * - Converting API response data into domain models for use across the application
 * - Converting domain models into API request data for GraphQL mutations
 * - Converting between database entities and GraphQL commit inputs for persistence
 * - Mapping between different data representations with varying field names and structures
 *
 */

fun GetZBoxDropOffLockerCapacity2Query.Address.formatAddress(): String {
    // Each part is inserted as is, with no trimming or skipping of empty parts. For example,
    // street "Main 1", city "Prague" and zip "11000" give "Main 1, Prague, 11000", and an empty
    // street gives ", Prague, 11000".
    return "${this.street}, ${this.city}, ${this.postalCode}"
}

/**
 * Only the slot list is filtered. availableCount is copied straight from the payload, so it is not
 * recomputed from the slots that remain. Example: slots with maxDepth 45, 0 and 30, where the
 * third has a size string that ZBoxSlotSize.fromString returns null for, give a single
 * SlotCapacity. The slot with depth 0 is removed by the filter, and the unparsed one is removed by
 * mapNotNull.
 */
fun GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload.toZBoxLockerCapacity(): ZBoxLockerCapacity {
    return ZBoxLockerCapacity(
        lockerId = this.locker.id.toLong(),
        friendlyName = this.locker.friendlyName,
        humanReadableAddress = this.address.formatAddress(),
        totalFreeSlots = this.capacity.slotsFree,
        slots = this.capacity.slots
            .filter { it.total > 0 } // Only include slot sizes the locker has
            .mapNotNull { it.toSlotCapacity() },
        availableReservationCount = this.availableReservationCount
    )
}

/**
 * Has the same shape as toReservationData, except that bannerUrl is set to an empty string instead
 * of being read from the payload. Each cabinet's list of slot size strings is parsed one by one
 * with ZBoxDropOffSlotSizeData.fromString, in the same way as the chosen slot's size.
 */
fun PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload.toPreReservationData(): ZBoxDropOffReservationData {
    return ZBoxDropOffReservationData(
        shipment = ZBoxDropOffShipmentData(
            id = this.shipment.id,
            externalId = this.shipment.externalId
        ),
        token = ZBoxDropOffTokenData(
            version = this.token.version.toLong(),
            payload = this.token.payload,
            expireIn = this.token.expireIn
        ),
        slot = ZBoxDropOffSlotPositionData(
            cabinetPosition = this.slot.cabinetPosition,
            slotPosition = this.slot.slotPosition,
            slotSize = ZBoxDropOffSlotSizeData.fromString(this.slot.slotSize),
            slotIndex = this.slot.slotIndex
        ),
        locker = ZBoxDropOffLockerData(
            id = this.locker.id.toLong(),
            friendlyName = this.locker.friendlyName,
            cabinetsTotal = this.locker.cabinetsTotal,
            slotsTotal = this.locker.slotsTotal,
            cabinets = this.locker.cabinets.map { cabinet ->
                ZBoxDropOffCabinetData(
                    position = cabinet.position,
                    layout = cabinet.layout.map { ZBoxDropOffSlotSizeData.fromString(it) },
                    slotsTotal = cabinet.slotsTotal
                )
            }
        )
    )
}

/**
 * Maps the payload field for field, like toPreReservationData, and here bannerUrl comes from the
 * locker. A field added to the reservation data must be mapped in both functions.
 */
fun ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload.toReservationData(): ZBoxDropOffReservationData {
    return ZBoxDropOffReservationData(
        shipment = ZBoxDropOffShipmentData(
            id = this.shipment.id,
            externalId = this.shipment.externalId
        ),
        token = ZBoxDropOffTokenData(
            version = this.token.version.toLong(),
            payload = this.token.payload,
            expireIn = this.token.expireIn
        ),
        slot = ZBoxDropOffSlotPositionData(
            cabinetPosition = this.slot.cabinetPosition,
            slotPosition = this.slot.slotPosition,
            slotSize = ZBoxDropOffSlotSizeData.fromString(this.slot.slotSize),
            slotIndex = this.slot.slotIndex
        ),
        locker = ZBoxDropOffLockerData(
            id = this.locker.id.toLong(),
            friendlyName = this.locker.friendlyName,
            cabinetsTotal = this.locker.cabinetsTotal,
            slotsTotal = this.locker.slotsTotal,
            cabinets = this.locker.cabinets.map { cabinet ->
                ZBoxDropOffCabinetData(
                    position = cabinet.position,
                    layout = cabinet.layout.map { ZBoxDropOffSlotSizeData.fromString(it) },
                    slotsTotal = cabinet.slotsTotal
                )
            }
        )
    )
}

/**
 * Returns null when ZBoxSlotSize.fromString yields null for the size string, which lets
 * toZBoxLockerCapacity drop the slot instead of failing. maxDepth is copied unchanged, and the
 * positive-depth filter lives only in the caller, so a direct call can return a slot with depth 0.
 */
fun GetZBoxDropOffLockerCapacity2Query.Slot.toSlotCapacity(): ZBoxLockerCapacity.SlotCapacity? {
    val size = ZBoxSlotSize.fromShortcut(this.size)
    return size?.let {
        ZBoxLockerCapacity.SlotCapacity(
            slotSize = it,
            freeSlots = this.free,
            totalSlots = this.total
        )
    }
}

/**
 * Copies the six identifying fields and tags the entity DROP_OFF. The pickup entity has identical
 * fields, so this type tag is the only thing that tells the two apart once they are stored.
 */
fun ZBoxDropOffCommitV2Input.toDropOffConfirmationEntity(): ZBoxActionConfirmationDataEntity {
    return ZBoxActionConfirmationDataEntity(
        actorId = this.actorId,
        deviceId = this.deviceId,
        lockerId = this.lockerId,
        shipmentId = this.shipmentId,
        packetId = this.packetId,
        barcode = this.barcode,
        confirmationType = ZBoxV3ActionConfirmationType.DROP_OFF
    )
}

/**
 * Mirrors toDropOffConfirmationEntity but tags the entity PICK_UP.
 */
fun ZBoxPickupCommitV2Input.toPickupConfirmationEntity(): ZBoxActionConfirmationDataEntity {
    return ZBoxActionConfirmationDataEntity(
        actorId = this.actorId,
        deviceId = this.deviceId,
        lockerId = this.lockerId,
        shipmentId = this.shipmentId,
        packetId = this.packetId,
        barcode = this.barcode,
        confirmationType = ZBoxV3ActionConfirmationType.PICK_UP
    )
}

/**
 * Does not read the entity's type, so the caller chooses this function for DROP_OFF entities. A
 * round trip through toDropOffConfirmationEntity and back gives an input with the same six values.
 */
fun ZBoxActionConfirmationDataEntity.toDropOffCommitInput(): ZBoxDropOffCommitV2Input {
    return ZBoxDropOffCommitV2Input(
        actorId = this.actorId,
        deviceId = this.deviceId,
        lockerId = this.lockerId,
        shipmentId = this.shipmentId,
        packetId = this.packetId,
        barcode = this.barcode
    )
}

/**
 * Extension function to convert ZBoxErrorMetadataDeviceInfo to GraphQL input
 */
fun ZBoxErrorMetadataDeviceInfo.toDropOffDeviceInfoInput(): ZBoxDropOffErrorMetadataDeviceInfoV2Input {
    // Every device info field is passed through Optional.Companion.c, the same call applied to the
    // other optional fields of the error inputs below.
    return ZBoxDropOffErrorMetadataDeviceInfoV2Input(
        name = Optional.present(this.name),
        model = Optional.present(this.model),
        systemName = Optional.present(this.systemName),
        systemVersion = Optional.present(this.systemVersion),
        localizedModel = Optional.present(this.localizedModel),
        appVersion = Optional.present(this.appVersion)
    )
}

/**
 * Extension function to convert ZBoxErrorMetadataLocation to GraphQL input
 */
fun ZBoxErrorMetadataLocation.toDropOffLocationInput(): ZBoxDropOffErrorMetadataLocationV2Input {
    // Latitude and longitude are passed straight through, with no rounding or range check.
    return ZBoxDropOffErrorMetadataLocationV2Input(
        latitude = this.latitude,
        longitude = this.longitude
    )
}

/**
 * Extension function to convert ZBoxErrorMetadata to GraphQL input
 */
fun ZBoxErrorMetadata.toDropOffMetadataInput(): ZBoxDropOffErrorMetadataV2Input {
    // location is passed directly rather than through Optional.Companion.c, so the metadata always
    // carries a location input. deviceInfo is converted only when present, and a null value
    // reaches Optional.Companion.c as null.
    return ZBoxDropOffErrorMetadataV2Input(
        location = location.toDropOffLocationInput(),
        findedLockers = Optional.present(this.findedLockers?.joinToString()),
        sdkError = Optional.present(this.sdkError),
        stackTrace = Optional.present(this.stackTrace),
        deviceInfo = Optional.present(this.deviceInfo?.toDropOffDeviceInfoInput()),
        token = Optional.present(this.token),
    )
}

/**
 * Extension function to convert ZBoxDropOffErrorReport to GraphQL input
 */
fun ZBoxDropOffErrorReport.toDropOffErrorInput(): ZBoxDropOffErrorV2Input {
    // errorCode is a raw string converted with the generated safeValueOf. In Apollo Kotlin,
    // safeValueOf maps an unrecognised string to the UNKNOWN__ entry instead of throwing. The
    // metadata is built by chaining down through toDropOffMetadataInput.
    return ZBoxDropOffErrorV2Input(
        actorId = this.actorId,
        deviceId = this.deviceId,
        lockerId = this.lockerId,
        shipmentId = this.shipmentId,
        packetId = this.packetId,
        barcode = this.barcode,
        errorCode = ZBoxDropOffErrorCodesV2Input.safeValueOf(this.errorCode),
        errorDescription = Optional.present(this.errorDescription),
        committedByActor = Optional.present(this.commitedByActor?.toString()),
        meta = this.meta.toDropOffMetadataInput(),
        eventTimestampOnDevice = this.eventTimestampOnDevice
    )
}

/**
 * This is the pickup twin of toDropOffDeviceInfoInput, with the same fields but a different
 * generated input type. A device info field added later must be mapped in both functions.
 */
fun ZBoxErrorMetadataDeviceInfo.toPickupDeviceInfoInput(): ZBoxPickupErrorMetadataDeviceInfoV2Input {
    return ZBoxPickupErrorMetadataDeviceInfoV2Input(
        name = Optional.present(this.name),
        model = Optional.present(this.model),
        systemName = Optional.present(this.systemName),
        systemVersion = Optional.present(this.systemVersion),
        localizedModel = Optional.present(this.localizedModel),
        appVersion = Optional.present(this.appVersion)
    )
}

/**
 * Mirrors toDropOffMetadataInput: location is always present, and deviceInfo is converted only
 * when it is not null.
 */
fun ZBoxErrorMetadata.toPickupMetadataInput(): ZBoxPickupErrorMetadataV2Input {
    return ZBoxPickupErrorMetadataV2Input(
        location = location.toPickupLocationInput(),
        findedLockers = Optional.present(this.findedLockers?.joinToString()),
        sdkError = Optional.present(this.sdkError),
        stackTrace = Optional.present(this.stackTrace),
        deviceInfo = Optional.present(this.deviceInfo?.toPickupDeviceInfoInput()),
        token = Optional.present(this.token)
    )
}

/**
 * Like the drop-off version, it copies the coordinates unchanged into the pickup location input
 * type.
 */
fun ZBoxErrorMetadataLocation.toPickupLocationInput(): ZBoxPickupErrorMetadataLocationV2Input {
    return ZBoxPickupErrorMetadataLocationV2Input(
        latitude = this.latitude,
        longitude = this.longitude
    )
}

/**
 * Reads metadata from errorMetadata, whereas the drop-off report names that field meta. Everything
 * else follows toDropOffErrorInput, including safeValueOf on errorCode.
 */
fun ZBoxPickupErrorReport.toPickupErrorInput(): ZBoxPickupErrorV2Input {
    return ZBoxPickupErrorV2Input(
        actorId = this.actorId,
        deviceId = this.deviceId,
        lockerId = this.lockerId,
        shipmentId = this.shipmentId,
        packetId = this.packetId,
        barcode = this.barcode,
        errorCode = ZBoxPickupErrorCodesV2Input.safeValueOf(this.errorCode),
        errorDescription = Optional.present(this.errorDescription),
        commitedByActor = Optional.present(this.commitedByActor?.toString()),
        metaData = this.meta.toPickupMetadataInput(),
        eventTimestampOnDevice = this.eventTimestampOnDevice
    )
}

/**
 * Counterpart to toPickupConfirmationEntity. It does not read the entity's type, so the caller
 * chooses this function for PICK_UP entities.
 */
fun ZBoxActionConfirmationDataEntity.toPickupCommitInput(): ZBoxPickupCommitV2Input {
    return ZBoxPickupCommitV2Input(
        actorId = this.actorId,
        deviceId = this.deviceId,
        lockerId = this.lockerId,
        shipmentId = this.shipmentId,
        packetId = this.packetId,
        barcode = this.barcode
    )
}
