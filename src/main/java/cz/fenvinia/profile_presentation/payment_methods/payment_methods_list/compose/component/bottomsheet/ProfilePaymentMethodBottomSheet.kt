/*
 * Shows a modal bottom sheet that lists payment-method actions under a title and reports which
 * action the user taps. ProfilePaymentMethodBottomSheet hosts the sheet, and buildActionList fills
 * its LazyColumn. The caller owns the sheet state and both callbacks.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_domain.model.payment_method.PaymentMethodAction
import cz.fenvinia.profile_domain.model.payment_method.ProfilePaymentMethodAction

/**
 * A tap passes only the action's actionType to onItemClick and does not hide the sheet, so closing
 * it after a choice is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfilePaymentMethodBottomSheet(
    title: String,
    sheetState: SheetState,
    actions: List<ProfilePaymentMethodAction>,
    dismissBottomSheet: (Boolean) -> Unit,
    onItemClick: (PaymentMethodAction) -> Unit
) {
    val bottomSheetBackgroundColor: Color = MaterialTheme.syralinColors.bottomSheetBackground

    // Swiping down or tapping outside the sheet triggers onDismissRequest, which always passes
    // false to dismissBottomSheet.
    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet(false) },
        sheetState = sheetState,
        containerColor = bottomSheetBackgroundColor
    ) {
        // Keyed on title, actions and onItemClick, so the LazyColumn keeps the same content lambda
        // across recompositions unless one of them changes.
        val buildContent =
            remember(title, actions, onItemClick) {
                { lazyListScope: LazyListScope ->
                    buildActionList(actions, title, onItemClick, lazyListScope)
                }
            }

        LazyColumn(
            content = buildContent
        )
    }
}

// Centered title followed by one button per action.
private fun buildActionList(
    actions: List<ProfilePaymentMethodAction>,
    title: String,
    onItemClick: (PaymentMethodAction) -> Unit,
    lazyColumnScope: LazyListScope,
) {
    // The title is an ordinary lazy item, so it scrolls with the buttons rather than staying
    // pinned.
    lazyColumnScope.item {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.syralinTypography.title
        )
        verticalSpacer(MaterialTheme.syralinSpacing.titleSpacing)
    }
    // With an empty actions list only the title shows; otherwise each action becomes one item at
    // its list index.
    lazyColumnScope.items(actions.size) { index ->
        val action = actions[index]
        buttonSecondary(
            text = stringResource(action.description),
            onClick = { onItemClick(action.actionType) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.syralinSpacing.horizontalPadding)
        )
        // The spacer follows every button, including the last, so the list ends with itemSpacing
        // of space.
        verticalSpacer(MaterialTheme.syralinSpacing.itemSpacing)
    }
}
