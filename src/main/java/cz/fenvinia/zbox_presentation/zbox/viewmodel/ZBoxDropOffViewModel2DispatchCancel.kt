/*
 * Releases the slot for the view model's packageId through the drop-off repository, passing the
 * given cancel command.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

internal suspend fun ZBoxDropOffViewModel2.dispatchCancelCommand(cancelCommand: String) {
    zBoxRepository.releaseSlot(packageId, cancelCommand)
}
