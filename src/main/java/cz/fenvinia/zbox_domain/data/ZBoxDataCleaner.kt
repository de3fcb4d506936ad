/*
 * Clears stored ZBox data that was already sent, through one suspending call.
 */
package cz.fenvinia.zbox_domain.data

interface ZBoxDataCleaner {
    suspend fun cleanSentData()
}
