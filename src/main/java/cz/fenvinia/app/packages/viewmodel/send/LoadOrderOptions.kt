/*
 * Loads order options while a feature-configuration refresh runs alongside it.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.common.extensions.awaitLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PackageSendViewModel.loadOrderOptions(scope: CoroutineScope) {
    // launch returns at once, so the refresh may still be running when the order fetch starts.
    scope.launch {
        orderOptionsFeatureUpdate()
    }
    awaitLiveData(errorLiveData) {
        loadOrderOptionsResponse()
    }
}
