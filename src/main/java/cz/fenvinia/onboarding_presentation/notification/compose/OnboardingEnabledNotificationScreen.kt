/*
 * Shows the notification opt-in screen: a title, a subtitle, a confirm button and a no-thanks text
 * button in a centred column. Every path sends SendNotificationIsGrantedAnalytics once and then
 * calls one of the two callbacks. A confirm press ends in notifyActivityOnConfirmClick whether or
 * not the permission is granted. A no-thanks press ends in notifyActivityOnNoThanksClick.
 */
package cz.fenvinia.onboarding_presentation.notification.compose

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.notification.OnboardingEnabledNotificationEvent

/**
 * Asks for the notification permission (Android 13+), reports the answer to analytics and then
 * hands the end of the flow to the caller.
 */
@Composable
fun OnboardingEnabledNotificationScreen(
    notifyActivityOnConfirmClick: () -> Unit,
    notifyActivityOnNoThanksClick: () -> Unit,
    onEvent: (OnboardingEnabledNotificationEvent) -> Unit,
) {
    // Remembered across recompositions so the registration survives. The callback receives the
    // user's answer to the system dialog.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onEvent(OnboardingEnabledNotificationEvent.SendNotificationIsGrantedAnalytics(isGranted))
        // Runs on denial too, so a refused permission still continues the flow as a confirm.
        notifyActivityOnConfirmClick()
    }

    // spacedBy with CenterVertically keeps 16dp gaps and centres the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.onboarding_notification_title), textAlign = TextAlign.Center)
        Text(text = stringResource(R.string.onboarding_notification_subtitle), textAlign = TextAlign.Center)
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // POST_NOTIFICATIONS is requested at runtime only from API 33. The answer
                    // arrives in the launcher callback above, not here.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Below API 33 no prompt is shown and true is reported straight away.
                    onEvent(OnboardingEnabledNotificationEvent.SendNotificationIsGrantedAnalytics(true))
                    notifyActivityOnConfirmClick()
                }
            },
        ) {
            Text(text = stringResource(R.string.onboarding_notification_confirm))
        }
        // Reports false and skips the permission request entirely.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onEvent(OnboardingEnabledNotificationEvent.SendNotificationIsGrantedAnalytics(false))
                notifyActivityOnNoThanksClick()
            },
        ) {
            Text(text = stringResource(R.string.onboarding_notification_no_thanks))
        }
    }
}
