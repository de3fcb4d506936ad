package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel

/**
 * The locker's slot layout with its active slot, as the Z-BOX flow screens show it, and the
 * screen's content (its action) below it. Slots that can't be highlighted are drawn dimmed.
 */
@Composable
fun SyralinZboxSlot(
    zboxLayout: ZBoxWithActiveSlotLayoutModel,
    highlightEnabledSlots: Boolean,
    content: @Composable () -> Unit = {},
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ZBoxGrid(
            zboxModel = zboxLayout,
            miniMapReplacementFunction = {},
            modifier = Modifier.alpha(if (highlightEnabledSlots) 1f else 0.5f),
        )
        content()
    }
}
