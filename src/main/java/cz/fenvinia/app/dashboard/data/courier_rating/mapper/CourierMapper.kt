/*
 * Converts a remote package rating into the domain model, turning a null store or pickup date into
 * an empty string.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.mapper

import cz.fenvinia.app.dashboard.data.courier_rating.remote.PackageRating
import cz.fenvinia.app.dashboard.domain.courier_rating.model.CourierRating

fun PackageRating.toCourierRating(): CourierRating = CourierRating(
    id = this.id,
    packetId = this.packetId,
    carrier = this.carrier,
    store = this.store ?: "",
    pickedUpOn = this.pickedUpOn ?: ""

)
