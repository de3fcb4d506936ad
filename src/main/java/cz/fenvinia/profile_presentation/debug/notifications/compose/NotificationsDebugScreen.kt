/*
 * Builds the notifications debug screen in Compose. NotificationsDebugScreen obtains the Hilt
 * ViewModel and passes its showRateNotification into a content composable that holds no state. The
 * preview renders that same content with a no-op callback, so it needs no ViewModel or injection.
 * The content is a scrollable column holding one titled section with a single tile that fires the
 * callback.
 */
package cz.fenvinia.profile_presentation.debug.notifications.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationAdd
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import cz.fenvinia.core_ui.components.navigationTile
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.profile_presentation.debug.notifications.NotificationsDebugViewModel
import cz.fenvinia.profile_presentation.main.compose.TitledSection

@Composable
fun NotificationsDebugScreen() {
    // The ViewModel comes from the current ViewModelStoreOwner, so one instance outlives
    // recompositions and configuration changes rather than being recreated each time.
    val model = hiltViewModel<NotificationsDebugViewModel>()
    AppTheme {
        NotificationsDebugScreenContent(
            onShowRateNotificationClick = model::showRateNotification
        )
    }
}

@Preview
@Composable
private fun ShowNotificationsDebugContent() {
    AppTheme {
        NotificationsDebugScreenContent(
            onShowRateNotificationClick = {}
        )
    }
}

@Composable
private fun NotificationsDebugScreenContent(
    onShowRateNotificationClick: () -> Unit,
) {
    // Because padding comes after verticalScroll, the horizontal padding is inside the scrolling
    // area and scrolls with the content.
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        verticalSpacer(28.dp)
        TitledSection("NOTIFICATIONS") {
            // rememberVectorPainter keeps the icon painter across recompositions instead of
            // building a new one on every pass.
            navigationTile(
                icon = rememberVectorPainter(Icons.Filled.NotificationAdd),
                title = "Show rating notification",
                onClick = onShowRateNotificationClick
            )
        }
    }
}
