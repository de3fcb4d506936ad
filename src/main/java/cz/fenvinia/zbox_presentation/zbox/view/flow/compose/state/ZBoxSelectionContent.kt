/*
 * Shows the drop-off box picker by inflating a view-binding layout inside Compose and refilling it
 * from the given state on every recomposition. A single box gets its own container and button. Any
 * other count goes to a list backed by a remembered adapter. Both paths report the chosen box
 * through onZBoxSelected.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding

import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSelectionV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff.ZBoxSelectionAdapter

@Composable
internal fun ZBoxSelectionContent(
    state: UiState.DropOffDiscoveredZBoxes,
    onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit,
    onClose: () -> Unit
) {
    val title = stringResource(id = state.stateData.toolbarTitle)
    // The adapter is built once and kept across recompositions, so it keeps the onZBoxSelected
    // passed on the first composition.
    val adapter = remember { ZBoxSelectionAdapter(onZBoxSelected) }
    AndroidViewBinding(FragmentZboxSelectionV2Binding::inflate) {
        this.setState(state)
        this.includedToolbar.toolbar.title = title
        this.includedToolbar.toolbar.setNavigationOnClickListener {
            onClose()
        }
        // The update block reruns on every recomposition, and attaching the adapter only once
        // avoids resetting the list each time.
        if (this.zboxList.adapter == null) {
            this.zboxList.adapter = adapter
        }

        val zboxes = state.zboxesWithCapacity
        // With exactly one box, single() cannot throw. Zero or several boxes go to the list, so an
        // empty state shows an empty list.
        if (zboxes.size == 1) {
            this.zboxList.visibility = View.GONE
            this.singleBoxContainer.visibility = View.VISIBLE
            this.bindSingleBox(zboxes.single())
            this.singleBoxButton.setOnClickListener {
                onZBoxSelected(zboxes.single())
            }
        } else {
            this.zboxList.visibility = View.VISIBLE
            this.singleBoxContainer.visibility = View.GONE
            adapter.zboxes = zboxes
        }
    }
}

/** The one Z-BOX in range, on the button that selects it. */
private fun FragmentZboxSelectionV2Binding.bindSingleBox(zbox: ZBoxGenericDescriptionModel) {
    singleBoxButton.text = zbox.friendlyName
}
