/*
 * Runs the offline data download and the pending-report upload at the same time inside one
 * coroutineScope, and returns only after both finish. If either one fails, the other is cancelled
 * and the failure is rethrown.
 */
package cz.fenvinia.zbox_domain.use_case

import cz.fenvinia.zbox_domain.data.ZBoxOfflineSync
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SyncUnsentZBoxData(
    private val offlineSync: ZBoxOfflineSync,
) {
    suspend operator fun invoke() {
        coroutineScope {
            val metadataJob = async { offlineSync.downloadOfflineData() }
            val errorLogJob = async { offlineSync.uploadPendingReports() }

            metadataJob.await()
            errorLogJob.await()
        }
    }
}
