package cz.fenvinia.app.zbox.viewmodel

import com.apollographql.apollo.exception.ApolloException
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import timber.log.Timber

/**
 * Logs that the capacity could not be loaded while reserving a slot.
 */
private suspend fun ZBoxDropOffViewModel.reserveLockerSlotFailure(
    e: ApolloException,
    it: ZBoxGenericDescriptionModel
) {
    // Identifies the slot by its friendlyName in the message text.
    Timber.e("Failed to get capacity for ${it.friendlyName}, during reservation phase")
}
