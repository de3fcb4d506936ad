/*
 * Resends the unsent error reports and the unsent confirmations through two suspending calls.
 */
package cz.fenvinia.zbox_domain.data

interface ZBoxOfflineSync {
    suspend fun syncUnsentErrorReports()

    suspend fun syncUnsentMetadata()
}
