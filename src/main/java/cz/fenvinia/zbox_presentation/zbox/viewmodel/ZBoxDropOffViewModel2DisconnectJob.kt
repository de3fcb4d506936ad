/*
 * Syncs lockers through the view model's repository, cast to DropOffZBoxRepositoryContract.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract

internal suspend fun ZBoxDropOffViewModel2.disconnectJob() {
    (zBoxRepository as DropOffZBoxRepositoryContract).syncLockers()
}
