package cz.fenvinia.profile_presentation.debug.screens.zbox

import android.os.Bundle
import android.view.View
import cz.fenvinia.core_ui.base.BaseComposeFragment
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.ZboxLayoutDebugScreen

/**
 * The debug menu's Z-BOX layout preview, the destination of its openZboxLayout action.
 */
class ZboxLayoutDebugFragment : BaseComposeFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent { ZboxLayoutDebugScreen() }
    }
}
