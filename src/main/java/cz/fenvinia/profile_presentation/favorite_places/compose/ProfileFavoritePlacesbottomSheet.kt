/*
 * Shows a modal bottom sheet with a centered title and then one full-width secondary button for
 * each action. Each button's label comes from that action's string resource. Tapping a button
 * passes the action's type to onItemClick, and dismissing the sheet calls dismissBottomSheet with
 * false.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_domain.model.payment_method.ProfilePaymentMethodAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileFavoritePlacesBottomSheet(
    title: String,
    sheetState: SheetState,
    actions: List<ProfilePaymentMethodAction>,
    dismissBottomSheet: (Boolean) -> Unit,
    onItemClick: (Any?) -> Unit,
) {

    // Swiping the sheet away or tapping outside it reports false; a button tap only calls
    // onItemClick, so the sheet stays open until the caller removes it.
    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet(false) },
        sheetState = sheetState,
        containerColor = MaterialTheme.syralinColors.sheetBackground
    ) {

        LazyColumn {
            // The title and its spacer share one lazy item, so they scroll together as a header
            // above the buttons.
            item {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.syralinTypography.titleStyle
                )
                verticalSpacer(MaterialTheme.spacing.sectionSpacing)
            }
            // An empty actions list leaves only the title. The rows have no keys, so they are
            // tracked by position.
            items(actions) { action ->
                val itemText = stringResource(action.description)

                buttonSecondary(
                    text = itemText,
                    onClick = { onItemClick(action.actionType) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
                )
                // The spacer also follows the last button, which leaves a gap at the bottom of the
                // sheet.
                verticalSpacer(MaterialTheme.spacing.itemSpacing)
            }

        }

    }

}
