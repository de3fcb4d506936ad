/*
 * Calls the data cleaner's cleanSentData when invoked and suspends until it finishes.
 */
package cz.fenvinia.zbox_domain.use_case

import cz.fenvinia.zbox_domain.data.ZBoxDataCleaner

class CleanSentZBoxData(
    private val dataCleaner: ZBoxDataCleaner
) {
    suspend operator fun invoke() {
        dataCleaner.cleanSentData()
    }
}
