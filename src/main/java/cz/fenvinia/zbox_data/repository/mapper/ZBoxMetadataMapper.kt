/*
 * Converts stored package metadata rows into the domain model, copying fields one to one and
 * renaming only the countdown so that its name gives its unit in seconds.
 */
package cz.fenvinia.zbox_data.repository.mapper

import cz.fenvinia.zbox_data.model.db.ZBoxV3PackageMetadataEntity
import cz.fenvinia.zbox_domain.model.ZBoxV3ActionConfirmationData
import cz.fenvinia.zbox_domain.model.ZBoxV3PackageMetadata

/**
 * A null confirmationData on the entity stays null in the result.
 */
internal fun ZBoxV3PackageMetadataEntity.toPackageMetadata() =
    ZBoxV3PackageMetadata(
        barcode = barcode,
        actionEndDateTime = actionEndDateTime,
        maxCountdown = maxCountdown,
        confirmationSent = confirmationSent,
        confirmationData = confirmationData?.let {
            // Each nested field is copied unchanged into a new confirmation object.
            ZBoxV3ActionConfirmationData(
                actorId = it.actorId,
                deviceId = it.deviceId,
                lockerId = it.lockerId,
                shipmentId = it.shipmentId,
                packetId = it.packetId,
                barcode = it.barcode,
                confirmationType = it.confirmationType,
            )
        },
    )
