/*
 * Supplies small composables for the payment method list screen: three identical spacer items that
 * put the theme's item spacing between lazy-list entries, and a preview of the whole screen
 * content.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListState

@Composable
private fun LazyItemScope.buildSpacerItem90() {
    verticalSpacer(MaterialTheme.spacing.itemSpacing)
}

@Composable
private fun LazyItemScope.buildSpacerItem119() {
    verticalSpacer(MaterialTheme.spacing.itemSpacing)
}

@Composable
private fun LazyItemScope.buildSpacerItem156() {
    verticalSpacer(MaterialTheme.spacing.itemSpacing)
}

@Preview
@Composable
private fun buildPreviewScreen() {
    // The preview uses the default state with only the card payment flag turned on, so the card
    // section can be seen. Its event handler is a no-op, so interactions in the preview do
    // nothing.
    ProfilePaymentMethodListScreenContent(
        state = ProfilePaymentMethodListState(cardPaymentFeatureFlag = true),
        onEvent = {}
    )
}
