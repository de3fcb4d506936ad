/*
 * Renders the contact-form menu selection screen. The screen reads its state from a Hilt-provided
 * view model and passes it to a stateless content composable. That composable shows each sub-menu
 * item as a selectable row. Tapping a row sends UpdateSelectedItem, and the bottom confirm button
 * sends NavigateToAddBarcodeScreen. The button is enabled only while state.selectedMenuItem is
 * non-null.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuEvent
import cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuState
import cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuViewModel
import cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component.ProfileContactFormStepSubMenuItem
import cz.fenvinia.profile_presentation.contact_form.select_menu.util.ContactFormMenuItem

/**
 * Entry point that wires the view model to the UI and wraps the content in SyralinTheme.
 */
@Composable
fun ProfileContactFormSelectMenuScreen() {
    val viewModel: ProfileContactFormSelectMenuViewModel = hiltViewModel()
    // Collecting with lifecycle awareness stops state collection while the screen is below the
    // started state, and each new state value recomposes the content.
    val state = viewModel.state.collectAsStateWithLifecycle()

    SyralinTheme {
        // Passing handleEvent as a method reference keeps ProfileContactFormSelectMenuContent free
        // of any view-model dependency, so it can be driven by any state and event callback.
        ProfileContactFormSelectMenuContent(
            state = state.value,
            onEvent = viewModel::handleEvent
        )
    }
}

/**
 * Stateless layout: everything shown comes from state, and every user action leaves through
 * onEvent.
 */
@Composable
fun ProfileContactFormSelectMenuContent(
    state: ProfileContactFormSelectMenuState,
    onEvent: (ProfileContactFormSelectMenuEvent) -> Unit,
) {
    // The Box lets the confirm button be aligned to BottomCenter on top of the column instead of
    // being laid out after it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = MaterialTheme.spacing.contentBottom),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives the list all column height left over inside the bottom padding, so
            // the list scrolls rather than growing past the screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = MaterialTheme.spacing.horizontal),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.itemGap)
            ) {
                // Because spacedBy also inserts itemGap after this spacer, the first real row
                // starts two itemGaps below the top.
                item {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemGap))
                }
                // Selection is matched by id, so a row counts as selected even if it is a
                // different object with the same id; with no selection every row is unselected.
                items(state.subMenuItemsList) { item ->
                    val isSelected = state.selectedMenuItem?.let { selectedItem ->
                        item.id == selectedItem.id
                    } ?: false

                    // A null code is replaced with the string "unknown" so fromCode always
                    // receives a non-null value.
                    val code = item.code ?: "unknown"
                    val codeAsEnum = ContactFormMenuItem.fromCode(code)
                    // Each item must carry a non-null name, because the !! on name throws for a
                    // null value.
                    ProfileContactFormStepSubMenuItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onEvent(ProfileContactFormSelectMenuEvent.UpdateSelectedItem(item)) },
                        menuText = item.name!!,
                        iconPainter = codeAsEnum,
                        selected = isSelected
                    )
                }
                // Trailing spacer mirrors the leading one.
                item {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemGap))
                }
            }
        }
        // Confirm button pinned to the bottom of the screen
        buttonPrimary(
            text = stringResource(R.string.c),
            onClick = {
                onEvent(ProfileContactFormSelectMenuEvent.NavigateToAddBarcodeScreen)
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    MaterialTheme.getSyralinColors().backgroundColor
                )
                .padding(horizontal = MaterialTheme.spacing.horizontal)
                .padding(
                    top = MaterialTheme.spacing.horizontal,
                    bottom = MaterialTheme.spacing.buttonBottom
                ),
            enabled = state.selectedMenuItem != null,
        )
    }
}
