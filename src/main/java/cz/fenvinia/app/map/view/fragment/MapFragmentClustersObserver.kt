/*
 * Collects cluster models from the view model and draws each non-null one on the map fragment.
 */
package cz.fenvinia.app.map.view.fragment

import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun MapFragment.observeClusters() {
    // collectLatest cancels an unfinished display when a newer model arrives.
    viewModel.clustersModel.collectLatest { model ->
        Timber.d("clustersModel: ${model?.clusters?.size}")
        model?.let { displayClusters(it) }
    }
}
