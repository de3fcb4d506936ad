/*
 * Shows a modal Material3 bottom sheet whose body is a lazy list of caller-supplied options,
 * optionally headed by a centred title row. The caller owns the sheet state and is notified
 * through onDismiss when the sheet asks to close. Each option is drawn by itemContent, so the
 * sheet itself knows nothing about what an option looks like.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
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
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing

/**
 * The opt-in is needed because ModalBottomSheet and SheetState are marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <A> SyralinActionBottomSheet(
    options: List<SheetOption<A>>,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    title: String? = null,
    titleRes: Int? = null,
    itemKey: ((SheetOption<A>) -> Any)? = null,
    values: PaddingValues = PaddingValues(bottom = MaterialTheme.spacing.contentPadding),
    itemContent: @Composable (SheetOption<A>) -> Unit,
) {
    // safeDrawingPadding keeps the sheet out of system bars and display cutouts.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.safeDrawingPadding(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        LazyColumn(contentPadding = values) {
            // The title row is added only when at least one of title or titleRes is set; if both
            // are set, title wins.
            if (title != null || titleRes != null) {
                // The fixed key "title" shares the key space with itemKey results, and lazy list
                // keys must be unique, so no option may map to "title".
                item(key = "title") {
                    VerticalSpacer(MaterialTheme.spacing.large)

                    // Either a title or a title resource is set here
                    val displayTitle = title ?: stringResource(requireNotNull(titleRes))
                    Text(
                        displayTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.spacing.contentPadding,
                                vertical = MaterialTheme.spacing.small,
                            ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.syralinTypography.h3,
                    )

                    VerticalSpacer(MaterialTheme.spacing.medium)
                }
            }

            // With itemKey left null, rows are keyed by position, so reordering options does not
            // carry row state along with them.
            items(
                items = options,
                key = itemKey,
            ) { option ->
                itemContent(option)
            }
        }
    }
}
