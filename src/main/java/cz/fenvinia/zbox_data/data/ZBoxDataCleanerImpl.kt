/*
 * Removes data that is no longer needed, on the IO dispatcher. It first passes a cutoff timestamp
 * to the package-metadata DAO's expiry delete, then clears the error-log rows already flagged as
 * sent.
 */
package cz.fenvinia.zbox_data.data

import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao
import cz.fenvinia.zbox_domain.data.ZBoxDataCleaner
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZBoxDataCleanerImpl(
    private val zBoxPackageMetadataDao: ZBoxV3PackageMetadataDao,
    private val errorReportDao: ZBoxV3ReportErrorLogEntryDao,
) : ZBoxDataCleaner {

    override suspend fun cleanSentData(): Unit = withContext(Dispatchers.IO) {
        // The cutoff is 5 * 60 = 300 seconds before the current time. It is passed on as epoch
        // milliseconds.
        val fiveMinutesAgo = Instant
            .now()
            .minusSeconds(5 * 60)

        zBoxPackageMetadataDao.deleteExpired(fiveMinutesAgo.toEpochMilli())

        // Unsent error logs survive this call, because deleteAll only removes rows with is_sent
        // set.
        errorReportDao.deleteAll() // delete already sent
    }

    internal companion object
}
