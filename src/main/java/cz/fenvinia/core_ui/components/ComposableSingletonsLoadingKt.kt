/*
 * Holds two samples that render the same UiText.DynamicString message, one through
 * fullScreenLoadingIndicator and one through legacyFullScreenLoadingIndicator; nothing else
 * differs between them.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import cz.fenvinia.core.model.UiText

object ComposableSingletonsLoadingKt {
    private val loadingIndicatorPreview: @Composable () -> Unit = {
        fullScreenLoadingIndicator(
            message = UiText.DynamicString("Please wait paitiently, we are loading your data")
        )
    }

    private val legacyLoadingIndicatorPreview: @Composable () -> Unit = {
        legacyFullScreenLoadingIndicator(
            message = UiText.DynamicString("Please wait paitiently, we are loading your data")
        )
    }
}
