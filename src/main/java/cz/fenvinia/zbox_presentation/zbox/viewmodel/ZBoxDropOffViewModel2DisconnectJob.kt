/*
 * Syncs lockers through the view model's repository.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

internal suspend fun ZBoxDropOffViewModel2.disconnectJob() {
    zBoxRepository.syncLockers()
}
