/*
 * Draws the notification settings from the view model's state flow and sends user actions back to
 * it as events. A bottom sheet close makes a round trip: each callback sends DismissBottomSheet on
 * the view model's UI event flow, and the collector here calls dismissBottomSheet().
 */
package cz.fenvinia.profile_presentation.notification.compose

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingEvent
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingEventToUI
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingsViewModel
import cz.fenvinia.profile_presentation.notification.ProfileNotificationsSettingState.BottomSheetContent
import cz.fenvinia.profile_presentation.notification.compose.component.ProfileNotificationSettingCard

/**
 * The account's consent sections, one card per consent group; on each resume the screen checks
 * that the system lets the app notify and the view model shows the sheet when it does not.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileNotificationSettingsScreen() {
    // hiltViewModel returns the same instance across recompositions, so the state and event flows
    // below stay the same objects.
    val viewModel = hiltViewModel<ProfileNotificationSettingsViewModel>()
    // collectAsStateWithLifecycle stops collecting below STARTED, so state stops updating in the
    // background and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Fires on every ON_RESUME, including the first one and the return from the system settings
    // opened by the sheet, so a change made there is seen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onEvent(ProfileNotificationSettingEvent.CheckNotificationsAreEnabled(context))
    }
    // Keyed on viewModel, so one collector runs while the screen is in composition and restarts
    // only if the instance changes.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                // Every sheet callback below sends this event instead of changing state itself, so
                // all closes go through this one call.
                ProfileNotificationSettingEventToUI.DismissBottomSheet -> viewModel.dismissBottomSheet()
            }
        }
    }

    SyralinTheme {
        // The list below is composed whatever isLoading is; only its trailing description depends
        // on it.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(MaterialTheme.syralinSpacing.large))
        }
        LazyColumn(modifier = Modifier.padding(horizontal = MaterialTheme.syralinSpacing.medium)) {
            // Each section gives a title item plus one item per group; a section with three groups
            // adds four lazy items, and an empty consentSection adds none.
            state.consentSection.forEach { section ->
                item { Text(text = section.name, style = MaterialTheme.syralinTypography.title) }
                items(section.consentGroups) { group ->
                    Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.medium))
                    ProfileNotificationSettingCard(content = group, onEvent = viewModel::onEvent)
                }
            }
            // The description item joins only once loading ends, so it stays last in the list.
            if (!state.isLoading) {
                item { ProfileNotificationContentTextDescription() }
            }
        }

        if (state.showBottomSheet) {
            val sheet = state.bottomSheetContentType
            // Sends the event rather than closing the sheet here; the collector above does the
            // state change.
            val dismiss = { viewModel.sendEventToUi(ProfileNotificationSettingEventToUI.DismissBottomSheet) }
            // When sheet.canBeDismissed is false, a dismiss request sends nothing, so
            // showBottomSheet stays true until a button is pressed.
            ModalBottomSheet(
                onDismissRequest = { if (sheet.canBeDismissed) dismiss() },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            ) {
                Column(modifier = Modifier.padding(MaterialTheme.syralinSpacing.medium)) {
                    Text(text = sheet.title.asString(context), style = MaterialTheme.syralinTypography.title)
                    Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.medium))
                    Text(text = sheet.description.asString(context))
                    Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.large))
                    // Disabled notifications: the primary button opens the system settings.
                    // Disabling marketing: the primary button keeps the consent, the secondary one
                    // sends the withheld event.
                    buttonPrimary(
                        text = sheet.primaryButtonText.asString(context),
                        onClick = {
                            if (sheet is BottomSheetContent.DisabledNotifications) {
                                // Opens the app's notification settings page;
                                // FLAG_ACTIVITY_NEW_TASK lets this start even from a context that
                                // is not an activity. The next ON_RESUME rechecks the setting.
                                context.startActivity(
                                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }
                            dismiss()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Sheet types with no secondary text show the primary button alone.
                    sheet.secondaryButtonText?.let { text ->
                        buttonSecondary(
                            text = text.asString(context),
                            onClick = {
                                if (sheet is BottomSheetContent.DisablingMarketingNotifications) {
                                    // onEvent is called before dismiss(), so the view model
                                    // receives the withheld consent before the close event.
                                    viewModel.onEvent(sheet.eventToDisableNotifications)
                                }
                                dismiss()
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}
