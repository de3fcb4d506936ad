/*
 * Shows the drop-off slot-size selection screen by inflating a view-binding layout inside Compose.
 * A remembered adapter receives the capacity list on every update and reports the chosen size
 * together with the box model. The content group's visibility follows showSlotSizes, and the
 * reserving container's visibility follows isReserving.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding

import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSlotSelectionV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff.ZBoxSlotSizeSelectionAdapter

@Composable
fun SlotSizeContent(
    state: UiState.DropOffSelectSlotSize,
    onSlotSizeSelected: (ZBoxGenericDescriptionModel, ZBoxSlotSizeCapacity) -> Unit,
    onClose: () -> Unit,
) {
    val title = stringResource(state.stateData.toolbarTitle)
    val currentState = rememberUpdatedState(state)
    val currentOnSlotSizeSelected = rememberUpdatedState(onSlotSizeSelected)
    // remember has no keys, so the adapter and its click lambda are created once; the lambda reads
    // the latest state and callback at click time.
    val slotSizeSelectionAdapter = remember {
        ZBoxSlotSizeSelectionAdapter { slotSize ->
            currentOnSlotSizeSelected.value(currentState.value.zboxWithCapacity, slotSize)
        }
    }

    AndroidViewBinding(
        FragmentZboxSlotSelectionV2Binding::inflate,
        update = {
            this.appbarBinding.toolbar.title = title
            this.appbarBinding.toolbar.setNavigationOnClickListener {
                onClose()
            }

            if (this.slotList.adapter == null) {
                // The adapter is attached only once so the list is not reset on every update; new
                // data arrives through slotSizeCapacities instead.
                this.slotList.adapter = slotSizeSelectionAdapter
            }
            slotSizeSelectionAdapter.slotSizeCapacities = state.zboxWithCapacity.slotSizeCapacity.filterIsInstance<ZBoxSlotSizeCapacity>()

            this.contentGroup.visibility =
                if (state.zboxWithCapacity.showSlotSizes) View.VISIBLE else View.GONE
            this.container.visibility =
                if (state.isReserving) View.VISIBLE else View.GONE
        },
    )
}
