/*
 * Writes pickup and drop-off error reports under a package id. Unlike the sender's methods, these
 * calls return nothing.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport

interface ZBoxErrorReportWriter {
    suspend fun writePickupErrorReport(
        packageId: Long,
        log: ZBoxPickupErrorReport
    )

    suspend fun writeDropOffErrorReport(
        packageId: Long,
        log: ZBoxDropOffErrorReport
    )
}
