/*
 * Shows an offline notice that the user can pull down to retry. The whole area is a
 * pull-to-refresh target, and a pull past the threshold calls onRefresh. The caller passes
 * refreshing and must set it true while reloading and false afterwards, because the indicator's
 * spinning follows that flag alone. The content column scrolls vertically so the pull gesture has
 * scrollable content to act on, even when the message fits on screen.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.offlineTextColor
import cz.fenvinia.core_ui.theme.getAppTypography
import cz.fenvinia.core_ui.theme.spacing

@ExperimentalMaterialApi
@Composable
fun SyralinOfflineRefreshScreen(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is remembered across recompositions and receives both the current refreshing flag
    // and the onRefresh callback.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        // verticalScroll feeds drag events to the pullRefresh modifier on the enclosing Box; a
        // non-scrolling column would leave the pull without effect.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            verticalSpacer(MaterialTheme.spacing.large)

            Image(
                painter = painterResource(id = R.drawable.ic_offline),
                contentDescription = "Offline mode",
            )

            verticalSpacer(MaterialTheme.spacing.small)

            Text(
                text = stringResource(R.string.offline_mode_message),
                color = offlineTextColor,
                style = MaterialTheme.getAppTypography().largeBody1,
            )
        }

        // The indicator is placed after the Column inside the Box, so it draws above the content,
        // pinned to the top centre where the pull begins.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
