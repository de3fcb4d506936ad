/*
 * Routes UI events from a flow to the map fragment. A navigation request opens a branch detail,
 * and navigate-up goes back through the hosting activity.
 */
package cz.fenvinia.app.map.view.fragment

import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.core_ui.util.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MapFragmentEventCollector(
    private val fragment: MapFragment
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.NavigateTo<*> -> {
                // The payload is cast to BranchDetailData, so any other payload type throws
                // ClassCastException.
                fragment.onBranchDetailRequested(event.data as BranchDetailData)
            }
            is UiEvent.NavigateUp -> {
                // Does nothing while the fragment is not attached to an activity.
                fragment.activity?.let { activity ->
                    NavigationHelper.navigateUp(activity)
                }
            }
        }
    }
}
