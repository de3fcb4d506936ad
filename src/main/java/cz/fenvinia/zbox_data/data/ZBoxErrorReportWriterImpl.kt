/*
 * Turns pickup and drop-off error reports into error-log entities and hands them to the error-log
 * DAO. Both public methods go through one private helper, which tags the entry with the package id
 * and marks it as not yet sent.
 */
package cz.fenvinia.zbox_data.data

import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao
import cz.fenvinia.zbox_data.model.db.ZBoxV3ReportErrorLogEntryEntity
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportWriter
import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport

class ZBoxErrorReportWriterImpl(
    private val errorReportDao: ZBoxV3ReportErrorLogEntryDao,
) : ZBoxErrorReportWriter {

    private suspend fun writeReport(
        packageId: Long,
        log: ZBoxErrorReport
    ) {
        // The id is left to the entity's default. isSent = false keeps the entry out of the
        // cleaner's deleteAll and inside what getAll returns.
        val entity = ZBoxV3ReportErrorLogEntryEntity(packageId = packageId, isSent = false, log = log)
        errorReportDao.insert(entity)
    }

    override suspend fun writePickupErrorReport(
        packageId: Long,
        log: ZBoxPickupErrorReport
    ) = writeReport(packageId, log)

    override suspend fun writeDropOffErrorReport(
        packageId: Long,
        log: ZBoxDropOffErrorReport
    ) = writeReport(packageId, log)
}
