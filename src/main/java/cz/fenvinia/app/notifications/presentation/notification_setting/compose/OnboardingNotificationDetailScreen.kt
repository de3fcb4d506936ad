/*
 * Renders a notification consent settings screen with Jetpack Compose. NotificationSettingScreen
 * reads a NotificationSettingState and shows either a loading indicator or a lazy list of
 * sections, and NotificationCard draws each consent group in those sections. The switches hold no
 * local state. Each toggle becomes a NotificationSettingEvent passed to onEvent, so a switch only
 * moves once the caller updates the state it supplies. A separate uiEvent state shows snackbars
 * through one remembered SnackbarHostState, and the preview supplies one sample section with a
 * single group and consent.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import cz.fenvinia.app.R
import cz.fenvinia.app.notifications.domain.notification_setting.model.Consent
import cz.fenvinia.app.notifications.domain.notification_setting.model.ConsentGroup
import cz.fenvinia.app.notifications.domain.notification_setting.model.ConsentSection
import cz.fenvinia.app.notifications.presentation.notification_setting.NotificationSettingEvent
import cz.fenvinia.app.notifications.presentation.notification_setting.NotificationSettingState
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.Loading
import cz.fenvinia.core_ui.components.SwitchWithTextInRow
import cz.fenvinia.core_ui.components.SwitchWithTextInRowSyralin
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.showSnackBar

import cz.fenvinia.core_ui.components.HorizontalLine

/**
 * Draws one ConsentGroup as a card: a header switch for the whole group, its description, and a
 * switch for each visible consent. It reports changes only through onEvent.
 */
@Composable
fun NotificationCard(
    content: ConsentGroup,
    onEvent: (NotificationSettingEvent) -> Unit,
) {
    Card(
        backgroundColor = MaterialTheme.componentColors.cardBackground,
        elevation = MaterialTheme.spacing.small
    ) {
        Column(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium, top = MaterialTheme.spacing.small, end = MaterialTheme.spacing.medium
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is derived and never stored. It is on when any consent in the group is
            // granted, so a group with one of three consents granted shows as on, and the group's
            // own isGranted is not read here. Toggling it sends the full consent list, hidden
            // consents included, together with the new value and the group's analytics names.
            SwitchWithTextInRow(
                text = content.name,
                checked = content.consents.any { it.isGranted },
                enabled = content.isEditable,
                onCheckedChange = {
                    onEvent(
                        NotificationSettingEvent.UpdateConsentHeader(
                            content.consents,
                            it,
                            content.analyticsConsentModeNames
                        )
                    )
                }
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            Text(
                text = content.description,
                modifier = Modifier.padding(
                    end = MaterialTheme.spacing.large, bottom = MaterialTheme.spacing.medium
                ),
                color = MaterialTheme.componentColors.secondaryText,
                style = MaterialTheme.appTypography.body
            )
            // The divider and the nested switches appear only when at least one consent is
            // visible. If every consent is hidden, or the list is empty, the card ends after the
            // description.
            if (content.consents.any() { it.isVisible }) {
                HorizontalLine()
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Consents are drawn in list order. Their order field is not used for sorting
                    // here, so any required ordering must already be in the list.
                    content.consents.forEach {
                        if (it.isVisible) {
                            // The event carries no object reference. It identifies the consent by
                            // parentType, type and name, so the receiver has to match on those
                            // values to find it.
                            SwitchWithTextInRowSyralin(
                                switchText = it.name,
                                checked = it.isGranted,
                                enabled = it.isEditable,
                                onCheckedChange = { checked ->
                                    onEvent(
                                        NotificationSettingEvent.UpdateConsent(
                                            parentType = it.parentType,
                                            type = it.type,
                                            name = it.name,
                                            isGranted = checked,
                                            analyticsConsentModeNames = content.analyticsConsentModeNames
                                        )
                                    )
                                },
                                fontSize = 14.sp
                            )
                            // This spacer follows every visible switch, the last one included.
                            // Because the column has no bottom padding, this spacer is what gives
                            // the card its bottom gap.
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reads state.value and uiEvent.value during composition, so replacing either value recomposes the
 * screen. Navigation and all consent changes are delegated to the two callbacks.
 */
@Composable
fun NotificationSettingScreen(
    onNavigateUp: () -> Unit,
    uiEvent: State<UiEvent?>,
    onEvent: (NotificationSettingEvent) -> Unit,
    state: State<NotificationSettingState>
) {
    // The host is remembered, so the same instance survives recomposition and a snackbar that is
    // showing or queued is not lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // The effect is keyed on the event value. Setting a new, unequal value cancels the previous
    // run and starts a new one, while setting an equal value again does not rerun it.
    LaunchedEffect(uiEvent.value) {
        val value = uiEvent.value
        // Only ShowSnackBarCompose is handled here. A null value or any other UiEvent subtype is
        // ignored by this screen.
        if (value is UiEvent.ShowSnackBarCompose) {
            value.showSnackBar(
                snackbarHostState,
                context
            )
        }
    }

    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.notification_settings_title),
                containerColor = MaterialTheme.componentColors.appBar.backgroundColor,
                onBackClick = onNavigateUp,
                elevation = MaterialTheme.spacing.medium
            )
        }
    ) { innerPadding ->
        if (state.value.isLoading) Loading() else {
            // This branch runs only when isLoading is false. The Box holding the SnackbarHost is
            // in the same branch, so while loading no host is composed and snackbars cannot
            // appear.
            Column(
                modifier = Modifier
                    .padding(
                        innerPadding
                    )
                    .padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Together with the spacer in the first lazy item, this gives a top gap of small
                // plus small before the first section.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                // An empty section list leaves only the top spacer, with no empty-state message.
                if (state.value.consentSection.isNotEmpty()) {
                    LazyColumn(
                        content = {
                            item {
                                Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            }
                            items(items = state.value.consentSection) { section ->
                                if (section.name.isNotEmpty()) {
                                    // The section title uses a fixed grey colour and a bold font
                                    // resource rather than theme typography. It is skipped when
                                    // the name is empty, but the medium spacer below is still
                                    // added.
                                    Text(
                                        text = section.name,
                                        color = Color(0xFF808080),
                                        style = TextStyle(
                                            fontSize = 12.sp,
                                            fontFamily = FontFamily(
                                                Font(
                                                    resId = R.font.bold_f
                                                )
                                            ),
                                            lineHeight = 16.sp
                                        )
                                    )
                                }
                                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Groups are laid out in a plain Column inside one lazy item.
                                    // A whole section is therefore composed as a single item, and
                                    // only sections, not cards, are lazily loaded.
                                    section.consentGroups.forEach { group ->
                                        NotificationCard(
                                            content = group,
                                            onEvent = onEvent
                                        )
                                        // Each card is followed by a medium spacer. Combined with
                                        // the spacer after the column, the last section ends with
                                        // a gap of two medium spacings.
                                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                                    }
                                }
                                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                            }
                        }
                    )
                }
            }
            // The Box is composed after the column in the same Scaffold content, so it overlaps
            // the list and draws above it. fillMaxSize lets the host align to the bottom centre
            // regardless of the list's height.
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = MaterialTheme.spacing.medium)
                ) { data: SnackbarData ->
                    Snackbar(snackbarData = data)
                }
            }
        }
    }
}

/**
 * The preview is rendered at a fixed device size with system UI shown, so the app bar and insets
 * appear as they would on that device.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL_3A
)
/**
 * Builds fixed sample data and wires no-op callbacks. In the preview the switches never change and
 * no snackbar is shown.
 */
@Composable
private fun NotificationSettingsScreenPreview() {
    // Both the group and its one consent are granted, and the consent is visible. The preview
    // therefore shows the header on, the divider, and one switch labelled Email.
    val notificationSettingData = NotificationSettingState(
        consentSection = listOf(
            ConsentSection(
                order = 0,
                name = "Transakční notifikace",
                consentGroups = listOf(
                    ConsentGroup(
                        order = 1,
                        type = "TRANSACTION",
                        name = "Transakční notifikace",
                        description = "Informace ohledně vámi přijímaných a odeslaných zásilek.",
                        isGranted = true,
                        isEditable = true,
                        isRequired = false,
                        analyticsConsentModeNames = emptyList(),
                        consents = listOf(
                            Consent(
                                order = 1,
                                parentType = "TRANSACTION",
                                type = "TRANSACTION_EMAIL",
                                name = "Email",
                                isGranted = true,
                                isEditable = true,
                                isVisible = true,
                                isRequired = false,
                            )
                        )
                    )
                )
            )
        ),
        isLoading = false
    )

    AppTheme {
        // A null event matches no branch in the screen's effect, so no snackbar is triggered.
        val uiEvent = remember { mutableStateOf<UiEvent?>(null) }
        // The state is remembered so the screen receives a State object, as its signature
        // requires. Nothing writes to it, so the preview stays static.
        val state = remember { mutableStateOf(notificationSettingData) }
        
        NotificationSettingScreen(
            onNavigateUp = {},
            uiEvent = uiEvent,
            onEvent = {},
            state = state
        )
    }
}
