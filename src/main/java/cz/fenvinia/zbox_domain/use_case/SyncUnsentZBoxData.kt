/*
 * Runs the unsent-confirmation resend and the unsent-report resend at the same time inside one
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
            val metadataJob = async { offlineSync.syncUnsentMetadata() }
            val errorLogJob = async { offlineSync.syncUnsentErrorReports() }

            metadataJob.await()
            errorLogJob.await()
        }
    }
}
