/*
 * Composable screen that shows a full-screen loading indicator while the view model finishes the
 * payment link. It passes the state's result to the caller once one is set.
 */
package cz.fenvinia.app.common.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.app.R
import cz.fenvinia.app.user.payu.FinishPaymentLinkViewModel
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.components.legacyFullScreenLoadingIndicator
import cz.fenvinia.core_ui.theme.LegacyTheme

@Composable
fun FinalizePaymentLinkLoadingContent() {
    legacyFullScreenLoadingIndicator(
        text = UiText.StringResource(R.string.icon_content_loading)
    )
}

@Composable
fun FinalizePaymentLinkLoadingScreen(onResult: (success: Boolean) -> Unit) {
    val viewModel = hiltViewModel<FinishPaymentLinkViewModel>()

    val finalizeState by viewModel.state.collectAsStateWithLifecycle()

    // The constant key runs the finish call once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(true) {
        viewModel.executeFinishLink()
    }

    // This runs during composition, so onResult fires on every recomposition while result stays
    // set, and may be called more than once.
    finalizeState.result?.let {
        onResult(it)
    }

    LegacyTheme {
        FinalizePaymentLinkLoadingContent()
    }
}
