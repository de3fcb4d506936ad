/*
 * Renders the contact-form dashboard from view-model state. The public composable gets a Hilt view
 * model, collects its state with lifecycle awareness, and passes that state and the view model's
 * event handler to a stateless content composable. The content shows one of three branches in
 * priority order: loading, offline, or a list of menu cards. User actions go back only as events.
 * The offline retry sends GetAllData, and tapping a card sends OpenSelectedMenuItem with that
 * item's sub-items and code.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.appColors
import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_domain.model.contact_form.dashboard.Form
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.dashboard.ContactFormScreenState
import cz.fenvinia.profile_presentation.contact_form.dashboard.ProfileContactFormDashboardEvent
import cz.fenvinia.profile_presentation.contact_form.dashboard.ProfileContactFormDashboardViewModel
import cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component.ContactFormDashboardCard
import cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component.ProfileContactFormDashboardLoadingScreen
import cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component.ProfileContactFormOfflineMode

@Composable
internal fun ContactFormDashboardScreen() {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model and its state.
    val model: ProfileContactFormDashboardViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED. Reading state.value inside AppTheme
    // makes each new emission recompose the content.
    val state = model.state.collectAsStateWithLifecycle()

    AppTheme {
        // Passing only the value and a method reference keeps the content independent of the view
        // model, which lets the preview drive it with fixed state and a no-op handler.
        ContactFormDashboardContent(state = state.value, model::onEvent)
    }
}

@Composable
private fun ContactFormDashboardContent(
    state: ContactFormScreenState,
    onEvent: (ProfileContactFormDashboardEvent) -> Unit
) {
    // Loading is checked first, so if isLoading and isOfflineMode are both true, the loading
    // screen wins and the offline view is not shown.
    if (state.isLoading) {
        ProfileContactFormDashboardLoadingScreen()
    } else if (state.isOfflineMode) {
        // The retry button sends GetAllData, and the view model is expected to leave offline mode
        // through that event.
        ProfileContactFormOfflineMode(onButtonClick = { onEvent(ProfileContactFormDashboardEvent.GetAllData) })
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = MaterialTheme.spacing.horizontal,
                    vertical = MaterialTheme.spacing.vertical
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading appears only when there are items. With an empty list, only the spacer
            // and an empty LazyColumn are drawn.
            if (state.items.isNotEmpty()) {
                Text(
                    text = stringResource(id = R.string.c0),
                    modifier = Modifier.padding(end = MaterialTheme.spacing.textBottom),
                    color = MaterialTheme.appColors.textWithIcon.textColor,
                    style = MaterialTheme.appTypography.body
                )
            }

            verticalSpacer(size = MaterialTheme.spacing.vertical)

            LazyColumn(
                contentPadding = PaddingValues(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // No keys are given, so items are identified by position. A null code becomes ""
                // both for the type lookup and for the event, and null subItems become an empty
                // list, so the click handler never passes null.
                items(state.items) { menuItem ->
                    val menuItemType = ProfileContactFormMenuItemType.fromValue(menuItem.code ?: "")
                    // Only the mapped type reaches the card, so the item's name is not shown by
                    // this call. Two items with the same code render identically.
                    ContactFormDashboardCard(
                        menuType = menuItemType,
                        onClick = {
                            onEvent(
                                ProfileContactFormDashboardEvent.OpenSelectedMenuItem(
                                    menuItem.subItems ?: emptyList(),
                                    menuItem.code ?: ""
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * The preview uses three items with codes "receiver", "sender" and "non-of-these". All have id 0
 * and empty forms, so any difference between the cards comes only from how each code maps to a
 * menu type.
 */
@Preview("Contact Form Dashboard", showBackground = true)
@Composable
private fun PreviewContent() {
    AppTheme {
        ContactFormDashboardContent(
            state = ContactFormScreenState(
                isLoading = false,
                items = listOf(
                    ContactFormMenuItemModel(
                        id = 0,
                        name = "Receiver",
                        code = "receiver",
                        form = Form("", emptyList()),
                        subItems = emptyList(),
                        parent = null,
                    ),
                    ContactFormMenuItemModel(
                        id = 0,
                        name = "Redirection",
                        code = "sender",
                        form = Form("", emptyList()),
                        subItems = emptyList(),
                        parent = null,
                    ),
                    ContactFormMenuItemModel(
                        id = 0,
                        name = "Redirection",
                        code = "non-of-these",
                        form = Form("", emptyList()),
                        subItems = emptyList(),
                        parent = null,
                    ),
                )
            ),
            onEvent = { }
        )
    }
}
