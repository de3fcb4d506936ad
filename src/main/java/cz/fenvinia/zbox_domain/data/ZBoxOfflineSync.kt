/*
 * Uploads pending reports and downloads offline data through two suspending calls.
 */
package cz.fenvinia.zbox_domain.data

interface ZBoxOfflineSync {
    suspend fun uploadPendingReports(): Any?

    suspend fun downloadOfflineData(): Any?
}
