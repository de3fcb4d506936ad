package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.zbox.model.view.ZBoxActionEndDateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/***
 * Emits the action end date models of the given reservation into the collector.
 */
suspend fun ZBoxDropOffViewModel.transformLatest(
    collector: FlowCollector<ZBoxActionEndDateModel?>,
    packageId: Long
) {
    val endDateModelFlow = zboxRepository.observePackageMetadata(packageId = packageId)
        .flowOn(Dispatchers.Main)
        .map(::actionEndDateModelOf)

    // emitAll suspends until endDateModelFlow completes, so this call lasts as long as the
    // reservation is observed.
    collector.emitAll(endDateModelFlow)
}
