/*
 * Sealed base class holding the fields every error report shares. Kotlin allows subclasses only in
 * the same package and module, so the set of report kinds is closed, with ZBoxDropOffErrorReport
 * as one of them.
 */
package cz.fenvinia.zbox_domain.model.report

import java.time.OffsetDateTime

sealed class ZBoxErrorReport(
    val actorId: String,
    val deviceId: String,
    val lockerId: Int,
    val shipmentId: Long,
    val packetId: String,
    val barcode: Long,
    val errorDescription: String?,
    val eventTimestampOnDevice: OffsetDateTime,
    val commitedByActor: Boolean?
)
