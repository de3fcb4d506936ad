/*
 * Releases the slot for the view model's packageId through the drop-off repository, passing the
 * given cancel command.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract

internal suspend fun ZBoxDropOffViewModel2.dispatchCancelCommand(cancelCommand: String) {
    (zBoxRepository as DropOffZBoxRepositoryContract).releaseSlot(packageId, cancelCommand)
}
